package com.belrorix.camerakit.internal;

/**
 * Disposes a queued trampoline task: marks it so that the worker skips it.
 */
public final class pb8 implements Runnable {
    public final TrampolineWorker b;
    public final ob8 c;

    public pb8(TrampolineWorker worker, ob8 task) {
        this.b = worker;
        this.c = task;
    }

    @Override
    public final void run() {
        this.c.e = true;
        this.b.queue.remove(this.c);
    }
}
