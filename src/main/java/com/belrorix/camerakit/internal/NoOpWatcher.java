package com.belrorix.camerakit.internal;

public final class NoOpWatcher implements Watcher {
    public static final NoOpWatcher INSTANCE = new NoOpWatcher();
}
