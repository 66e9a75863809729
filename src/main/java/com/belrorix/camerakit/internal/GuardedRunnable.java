/*
 * Runnable wrapper whose run does nothing once cancelled is true. Otherwise it sets started before
 * delegating to the wrapped task.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class GuardedRunnable implements Runnable {

    public boolean cancelled;
    public boolean started;
    public final Runnable task;

    public GuardedRunnable(Runnable runnable) {
        this.task = Preconditions2.checkNotNull(runnable, "task");
    }

    @Override
    public final void run() {
        if (!this.cancelled) {
            this.started = true;
            this.task.run();
        }
    }
}
