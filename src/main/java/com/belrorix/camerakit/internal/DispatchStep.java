package com.belrorix.camerakit.internal;

/**
 * Runs the call of a DispatchRunnable on the callback executor.
 */
public final class DispatchStep implements Runnable {
    public final DispatchRunnable owner;

    public DispatchStep(DispatchRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.executor.run();
    }
}
