/*
 * Scheduled thread pool that wraps every command passed to execute in a RunnableWrapper2 and, in
 * strict mode, reports failures that a task stored in its Future instead of throwing.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ReportingExecutor extends ScheduledThreadPoolExecutor {

    public ReportingExecutor(int corePoolSize, ThreadFactory threadFactory) {
        super(corePoolSize, threadFactory);
    }

    @Override
    public final void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        Schedulers schedulers = Schedulers.instance;
        // A completed Future keeps its failure instead of throwing it; hand it to the thread's handler.
        if (!Schedulers.isStrictMode() || throwable != null) {
            return;
        }

        // get on a done Future does not block; a failed task throws ExecutionException, which
        // reaches the thread's uncaught handler unwrapped, while cancellation is ignored and an
        // interrupt is restored on the thread.
        if (runnable instanceof Future && ((Future) runnable).isDone()) {
            Thread thread = Thread.currentThread();
            try {
                ((Future) runnable).get();
            } catch (CancellationException e) {
                // Ignore, nothing to do here
            } catch (InterruptedException e) {
                thread.interrupt(); // Preserve interrupted status
            } catch (Throwable t) {
                Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
                if (handler != null) {
                    handler.uncaughtException(thread, t);
                }
            }
        }
    }

    @Override
    public final void execute(Runnable command) {
        // Every command submitted through execute runs inside the wrapper, not as given.
        super.execute(new RunnableWrapper2(command));
    }
}
