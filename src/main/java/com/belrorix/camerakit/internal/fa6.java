/*
 * Runs later on a worker: it hands the stored error to onError of the parent's field b. It then
 * disposes the parent's field e, even if onError throws.
 */
package com.belrorix.camerakit.internal;

/**
 * Delivers a delayed error, then stops the worker.
 */
public final class fa6 implements Runnable {
    public final ha6 b;
    public final Throwable c;

    public fa6(ha6 parent, Throwable error) {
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
