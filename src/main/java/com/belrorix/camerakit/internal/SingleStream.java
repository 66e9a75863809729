package com.belrorix.camerakit.internal;

public abstract class SingleStream {
    public abstract void subscribeActual(Observer3 observer);
}
