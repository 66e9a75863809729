/*
 * Runs an owning serial executor's queued tasks one at a time. scheduleNext claims the running
 * flag, moves one task from the owner's taskQueue into currentTask, and has the owner run its
 * drainer on the delegate. run executes that task, clears the flag and, unless the owner is
 * paused, chains to the next task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutorWorker2 implements Runnable {
    public final AtomicReference<Runnable> currentTask;
    public final AtomicBoolean running;
    public final SerialExecutor2 owner;

    public SerialExecutorWorker2(SerialExecutor2 serialExecutor2) {
        this.owner = serialExecutor2;
        this.currentTask = new AtomicReference<>();
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.running = atomicBoolean;
    }

    // Takes the next queued task, if any, and hands this worker to the owner to run it.
    public final synchronized void scheduleNext() {
        // getAndSet lets only one caller past this point while a task is pending or running; other
        // callers return at once.
        if (!this.running.getAndSet(true)) {
            Runnable poll = this.owner.taskQueue.poll();
            if (poll != null) {
                AtomicReference<Runnable> atomicReference = this.currentTask;
                // The slot must be empty here, because run clears it with getAndSet(null) before
                // running the task.
                if (atomicReference.compareAndSet(null, poll)) {
                    SerialExecutor2.executeOnDelegate(this.owner, this.owner.drainer);
                } else {
                    throw new IllegalStateException("Attempted to set a new task while a task was already there.");
                }
            } else {
                // With the queue empty the flag is released, so a later scheduleNext can start the
                // chain again.
                this.running.set(false);
            }
        }
    }

    @Override
    public final void run() {
        Runnable runnable = this.currentTask.getAndSet(null);
        try {
            runnable.run();
        } finally {
            this.running.set(false);
            // While paused, the chain stops after this task and resumes only when scheduleNext is
            // called again.
            if (!this.owner.paused.get()) {
                scheduleNext();
            }
        }
    }

}
