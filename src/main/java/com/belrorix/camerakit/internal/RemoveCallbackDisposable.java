/*
 * Cleanup action that, when run, removes the held runnable's pending callbacks from the handler of
 * the given Task3.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RemoveCallbackDisposable implements CleanupAction {

    public final Runnable action;

    public final Task3 view;

    public RemoveCallbackDisposable(Task3 task3, ScheduledRunnable runnable) {
        this.view = task3;
        this.action = runnable;
    }

    @Override
    public final void run() {
        this.view.handler.removeCallbacks(this.action);
    }
}
