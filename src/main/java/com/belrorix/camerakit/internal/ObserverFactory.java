package com.belrorix.camerakit.internal;

public final class ObserverFactory {
    public static BroadcastStream create() {
        return new BroadcastStream();
    }
}
