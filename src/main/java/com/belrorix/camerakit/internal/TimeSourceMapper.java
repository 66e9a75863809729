/*
 * Function that casts its input to Long and otherwise ignores it, returning whatever the wrapped
 * OperationListener's get() yields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TimeSourceMapper implements IoThrowingFunction {
    public final OperationListener source;

    public TimeSourceMapper(OperationListener source) {
        this.source = source;
    }

    @Override
    public Object apply(Object o) {
        // The cast still runs, so a non-Long argument throws ClassCastException, while null passes
        // through.
        Long id = (Long) o;
        return this.source.get();
    }
}
