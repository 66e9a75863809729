package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LongToValueMapper3 implements IoThrowingFunction {
    public final OperationListener delegate;

    public LongToValueMapper3(OperationListener callback) {
        this.delegate = callback;
    }

    // The incoming value is ignored; each one is mapped to the listener's next value.
    @Override
    public final Object apply(Object input) {
        return this.delegate.get();
    }
}
