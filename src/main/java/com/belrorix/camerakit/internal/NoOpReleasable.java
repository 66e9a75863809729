package com.belrorix.camerakit.internal;

/** A Releasable with nothing to release. */
public enum NoOpReleasable implements Releasable {
    INSTANCE;

    @Override
    public void release() {
    }
}
