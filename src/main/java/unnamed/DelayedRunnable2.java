/*
 * Delays a delegate until startTime, measured by Worker.now in milliseconds, by sleeping the
 * current thread. It skips the delegate if the worker is disposed before or after the wait.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedRunnable2 implements Runnable {
    public final Runnable delegate;
    public final TrampolineScheduler.TrampolineWorker worker;
    public final long startTime;

    public DelayedRunnable2(Runnable delegate, TrampolineScheduler.TrampolineWorker worker, long startTime) {
        this.delegate = delegate;
        this.worker = worker;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        if (!worker.disposed) {
            // Example: startTime 1500 with now at 1200 sleeps 300 ms; a startTime already past
            // gives zero or less and no sleep.
            long delay = startTime - Worker.now(TimeUnit.MILLISECONDS);
            if (delay > 0) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and reports the error; the delegate is then not
                    // run.
                    Thread.currentThread().interrupt();
                    Preconditions2.onError(e);
                    return;
                }
            }

            if (!worker.disposed) {
                delegate.run();
            }
        }
    }
}
