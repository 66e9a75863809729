package com.belrorix.camerakit.internal;

/**
 * Holds the {@link Releasable} that a {@link DisposeRunnable} releases once its owner is disposed
 * (another sense than unnamed.ReleasableHolder, the per-thread pool's holder).
 */
public final class ReleasableHolder2 {
    public final Releasable releasable;

    public ReleasableHolder2(Releasable releasable) {
        this.releasable = releasable;
    }
}
