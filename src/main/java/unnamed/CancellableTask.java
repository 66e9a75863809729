/*
 * Runs a task on a worker and releases that worker when the task ends, whether it returns or
 * throws. dispose treats a call from the running thread, which run records, differently from calls
 * made elsewhere.
 */
package unnamed;

public final class CancellableTask implements Disposable, WrappedTask, Runnable {
    public final Worker future;
    public final Runnable task;
    /**
     * Set only while run executes, so dispose can tell whether it is called from inside the task.
     */
    public Thread runningThread;

    @Override // unnamed.Disposable
    public final boolean isDisposed() {
        return this.future.isDisposed();
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        // From inside the running task, a thread-pool worker is shut down instead of disposed.
        if (this.runningThread == Thread.currentThread()) {
            if (this.future instanceof ThreadPoolScheduler) {
                ThreadPoolScheduler workerScheduler = (ThreadPoolScheduler) this.future;
                // The disposed flag makes the shutdown happen at most once per scheduler.
                if (!workerScheduler.disposed) {
                    workerScheduler.disposed = true;
                    workerScheduler.executor.shutdown();
                }
                return;
            }
        }
        this.future.dispose();
    }

    public CancellableTask(Runnable runnable, Worker worker) {
        this.task = runnable;
        this.future = worker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.runningThread = Thread.currentThread();
        try {
            this.task.run();
        } finally {
            // runningThread is still set here, so this call takes the same-thread branch. Clearing
            // it afterwards sends later outside calls to future.dispose().
            dispose();
            this.runningThread = null;
        }
    }
}
