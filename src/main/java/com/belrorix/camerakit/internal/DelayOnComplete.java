package com.belrorix.camerakit.internal;

/**
 * Delivers a delayed completion, then stops the worker.
 */
public final class DelayOnComplete implements Runnable {
    public final DelayingObserver b;

    public DelayOnComplete(DelayingObserver parent) {
        this.b = parent;
    }

    @Override
    public final void run() {
        try {
            this.b.b.b();
        } finally {
            this.b.e.d();
        }
    }
}
