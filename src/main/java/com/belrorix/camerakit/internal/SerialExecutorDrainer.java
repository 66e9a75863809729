/*
 * Runs the queued tasks of a SerialExecutor one at a time. drain claims the running flag, moves
 * the next queued task into pendingTask and submits the executor's drainer to its delegate. run
 * executes that task, clears the flag, and drains again unless the executor is paused.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutorDrainer implements Runnable {

    public final AtomicReference pendingTask;
    public final AtomicBoolean running;
    public final SerialExecutor serialExecutor;

    public final synchronized void drain() {
        // Only the caller that switches running from false to true goes on; any other caller
        // returns at once, leaving the work to whoever holds the flag.
        if (!this.running.getAndSet(true)) {
            Runnable runnable = (Runnable) this.serialExecutor.queue.poll();
            if (runnable != null) {
                if (this.pendingTask.compareAndSet(null, runnable)) {
                    // After shutdown the task stays parked in pendingTask and running stays set.
                    if (this.serialExecutor.shutdown.get()) {
                        return;
                    }
                    SerialExecutor serialExecutor = this.serialExecutor;
                    serialExecutor.delegate.execute(serialExecutor.drainer);
                    return;
                }
                throw new IllegalStateException("Attempted to set a new task while a task was already there.");
            }
            // With an empty queue the flag is released so that a later drain call can proceed.
            this.running.set(false);
        }
    }

    public SerialExecutorDrainer(SerialExecutor serialExecutor) {
        Intrinsics2.checkNotNullParameter(serialExecutor, "this$0");
        this.serialExecutor = serialExecutor;
        this.pendingTask = new AtomicReference();
        this.running = new AtomicBoolean(false);
    }

    @Override
    public final void run() {
        // Clearing pendingTask here lets the next drain's compareAndSet(null, ...) succeed.
        Object obj = this.pendingTask.getAndSet(null);
        Intrinsics2.checkNotNull(obj);
        try {
            ((Runnable) obj).run();
        } finally {
            // finally releases the flag even when the task throws, so one failing task does not
            // stall the queue; while paused, draining waits for another drain call.
            this.running.set(false);
            if (!this.serialExecutor.paused.get()) {
                drain();
            }
        }
    }
}
