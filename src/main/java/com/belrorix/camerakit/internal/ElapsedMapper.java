/*
 * Ignores its Long input and returns the listener's current value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ElapsedMapper implements IoThrowingFunction {

    public final OperationListener listener;

    public ElapsedMapper(OperationListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast still throws ClassCastException if the input is not a Long.
        Long elapsed = (Long) obj;
        return this.listener.get();
    }
}
