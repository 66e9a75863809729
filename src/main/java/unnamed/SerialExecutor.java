/*
 * Runs a task on the calling thread at once unless one is already running; in that case the new
 * task is queued and run by the outer execute once the current task finishes. Exceptions from
 * tasks are logged and do not stop queued tasks. The running flag and queue are plain fields with
 * no locking.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides a synchronous {@link Executor} that enqueues tasks submitted while a task is already
 * running.
 */
public class SerialExecutor implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());
    public boolean running;
    /**
     * Created lazily on the first nested submission, starting with room for 4 tasks.
     */
    public ArrayDeque<Runnable> queue;

    public SerialExecutor() {
        super();
    }

    public void execute(Runnable runnable) {
        LensesUtils.requireNonNullWithMessage(runnable, "'task' must not be null.");

        // A call made from inside a running task sees running true and takes the else branch, so
        // the task is queued rather than run recursively.
        if (!this.running) {
            this.running = true;

            try {
                runnable.run();
            } catch (Throwable e) {
                try {
                    LOGGER.log(Level.SEVERE, "Exception while executing runnable " + runnable, e);
                } catch (Throwable logError) {
                    if (this.queue != null) {
                        this.drainQueue();
                    }

                    this.running = false;
                    throw logError;
                }

                if (this.queue != null) {
                    this.drainQueue();
                    this.running = false;
                } else {
                    this.running = false;
                }

                return;
            }

            if (this.queue != null) {
                this.drainQueue();
                this.running = false;
            } else {
                this.running = false;
            }

        } else {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>(4);
            }

            this.queue.add(runnable);
        }
    }

    private void drainQueue() {
        while (true) {
            // Polls until the queue is empty; running stays true meanwhile, so tasks submitted by
            // drained tasks are queued and picked up by this same loop.
            Runnable runnable = this.queue.poll();
            if (runnable == null) {
                break;
            }

            try {
                runnable.run();
            } catch (Throwable th) {
                LOGGER.log(Level.SEVERE, "Exception while executing runnable " + runnable, th);
            }
        }

    }
}
