package com.belrorix.camerakit.internal;

public final class NoEventFilter implements StreamPredicate {
    @Override
    public final boolean test(Object obj) {
        return obj instanceof AbstractPresenter;
    }
}
