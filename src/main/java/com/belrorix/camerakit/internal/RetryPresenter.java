package com.belrorix.camerakit.internal;

import unnamed.LogTag;

/** Makes and submits the attempts of a retried request. */
public abstract class RetryPresenter {
    public static final LogTag TAG = new LogTag("RetryPresenter");

    public RetryRequest createRequest(int attempt) {
        return new RetryRequest(attempt);
    }

    public abstract void submit(RetryRequest request);
}
