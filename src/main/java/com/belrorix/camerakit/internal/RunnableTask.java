/*
 * Wraps a Runnable so that scheduling it on a worker runs it inside an ObservedRunnable, which
 * also reports to the given CompletionObserver.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RunnableTask extends WorkerAction {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable2) {
        this.runnable = runnable2;
    }

    @Override
    public final Releasable2 schedule(SchedulerWorker schedulerWorker, CompletionObserver observer) {
        return schedulerWorker.schedule(new ObservedRunnable(this.runnable, observer));
    }
}
