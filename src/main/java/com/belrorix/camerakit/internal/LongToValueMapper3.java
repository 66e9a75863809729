package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LongToValueMapper3 implements IoThrowingFunction {
    public final Listener delegate;

    public LongToValueMapper3(Listener callback) {
        this.delegate = callback;
    }

    // The incoming value is ignored; each one is mapped to the listener's next value.
    @Override
    public final Object apply(Object input) {
        return this.delegate.nextValue();
    }
}
