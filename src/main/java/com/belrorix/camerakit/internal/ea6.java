package com.belrorix.camerakit.internal;

/**
 * Delivers a delayed completion, then stops the worker.
 */
public final class ea6 implements Runnable {
    public final ha6 b;

    public ea6(ha6 parent) {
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
