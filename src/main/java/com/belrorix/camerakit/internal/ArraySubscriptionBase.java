package com.belrorix.camerakit.internal;

public abstract class ArraySubscriptionBase {
    public abstract void drain();
    public abstract void drainRequested(long n);
}
