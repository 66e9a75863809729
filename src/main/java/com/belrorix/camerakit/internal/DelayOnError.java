/*
 * A Runnable that DelayingObserver schedules for an error. The finally block disposes the worker
 * even if the downstream onError throws.
 */
package com.belrorix.camerakit.internal;

/**
 * Delivers a delayed error, then stops the worker.
 */
public final class DelayOnError implements Runnable {
    public final DelayingObserver b;
    public final Throwable c;

    public DelayOnError(DelayingObserver parent, Throwable error) {
        this.b = parent;
        this.c = error;
    }

    @Override
    public final void run() {
        try {
            this.b.b.onError(this.c);
        } finally {
            this.b.e.d();
        }
    }
}
