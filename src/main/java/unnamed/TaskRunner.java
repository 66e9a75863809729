package unnamed;

/** Runs scheduled tasks; a failure goes to the thread's uncaught-exception handler. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void run(Runnable task) {
        try {
            task.run();
        } catch (Throwable t) {
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, t);
        }
    }
}
