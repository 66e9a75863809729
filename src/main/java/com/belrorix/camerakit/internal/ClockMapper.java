/*
 * Function that ignores its input and returns whatever the held listener's get() yields when it is
 * called.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ClockMapper implements Function {

    public final OperationListener source;

    public ClockMapper(OperationListener source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object x) {
        return source.get();
    }
}
