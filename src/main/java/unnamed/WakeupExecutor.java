/*
 * Executor backed by its own concurrent queue: execute enqueues the task and then unparks the
 * thread held in the volatile field, so a thread parked on this queue can resume.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Logger;

public final class WakeupExecutor extends ConcurrentLinkedQueue<Runnable> implements Executor {
    public static final Logger logger = Logger.getLogger(WakeupExecutor.class.getName());
    public volatile Thread thread;

    public WakeupExecutor() {
    }

    @Override
    public final void execute(Runnable runnable) {
        add(runnable);
        // Unparking a null thread has no effect, so tasks added before the thread is set stay in
        // the queue.
        LockSupport.unpark(this.thread);
    }
}
