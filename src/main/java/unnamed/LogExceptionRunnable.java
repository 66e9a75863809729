/*
 * Wraps a Runnable so anything it throws is logged at SEVERE, naming the task, and then rethrown.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {
    public static final Logger logger = Logger.getLogger(LogExceptionRunnable.class.getName());
    public final Runnable task;

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable th) {
            StringBuilder stringBuilder = new StringBuilder("Exception while executing runnable ");
            logger.log(Level.SEVERE, stringBuilder.append(this.task).toString(), th);
            // If throwIfUnchecked returns, the throwable is wrapped in an AssertionError, so a
            // failure always propagates after logging.
            ThrowableUtils.throwIfUnchecked(th);
            throw new AssertionError(th);
        }
    }

    public LogExceptionRunnable(Runnable runnable) {
        // A null task is rejected at construction with the message "task" rather than failing
        // later inside run.
        this.task = LensesUtils.requireNonNullWithMessage(runnable, "task");
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("LogExceptionRunnable(").append(this.task).append(")").toString();
    }
}
