package com.belrorix.camerakit.internal;

/**
 * Disposes a queued trampoline task: marks it so that the worker skips it.
 */
public final class AppendToQueueTask implements Runnable {
    public final TrampolineWorker b;
    public final TrampolineTimedTask c;

    public AppendToQueueTask(TrampolineWorker worker, TrampolineTimedTask task) {
        this.b = worker;
        this.c = task;
    }

    @Override
    public final void run() {
        this.c.e = true;
        this.b.queue.remove(this.c);
    }
}
