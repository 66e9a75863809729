package com.belrorix.camerakit.internal;

public final class NoOpObserver extends ObserverBase {
    public static final NoOpObserver INSTANCE = new NoOpObserver();

    public NoOpObserver() {
        super(0);
    }
}
