package com.belrorix.camerakit.internal;

/** A task retried under a state. */
public class RetryTask {
    public final RetryState state;

    public RetryTask(RetryState state) {
        this.state = state;
    }
}
