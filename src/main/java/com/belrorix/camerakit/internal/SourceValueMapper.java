/*
 * Function that ignores its input and returns the current value of source.get().
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SourceValueMapper implements IoThrowingFunction {
    public final OperationListener source;

    public SourceValueMapper(OperationListener source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any non-null input that is not a Long.
        Long l = (Long) obj;
        return this.source.get();
    }
}
