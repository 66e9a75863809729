/*
 * Casts its input to Long, ignores the value and returns whatever the held source's get() returns.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SourceMapper implements IoThrowingFunction {

    public final OperationListener source;

    public SourceMapper(OperationListener source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object o) {
        Long it = (Long) o;
        return source.get();
    }
}
