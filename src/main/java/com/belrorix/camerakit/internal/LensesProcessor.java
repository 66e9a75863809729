package com.belrorix.camerakit.internal;

import unnamed.Preconditions2;

/** Holds the latest lens list that was handed to it. */
public final class LensesProcessor<T> extends FlowableProcessor<T> {
    private volatile T value;

    public static <T> LensesProcessor<T> create() {
        return new LensesProcessor<>();
    }

    @Override
    public void onNext(T value) {
        Preconditions2.checkNotNull(value, "onNext called with null.");
        this.value = value;
    }

    @Override
    public Object latest() {
        return value;
    }
}
