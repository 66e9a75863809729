package com.belrorix.camerakit.internal;

/** The presenter of a retried request and its current attempt. */
public final class RetryState {
    public final RetryPresenter presenter;
    public RetryRequest current;

    public RetryState(RetryPresenter presenter, RetryRequest current) {
        this.presenter = presenter;
        this.current = current;
    }
}
