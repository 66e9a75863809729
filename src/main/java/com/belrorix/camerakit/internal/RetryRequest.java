package com.belrorix.camerakit.internal;

/** One attempt of a retried request. */
public class RetryRequest {
    public final int attempt;

    public RetryRequest(int attempt) {
        this.attempt = attempt;
    }
}
