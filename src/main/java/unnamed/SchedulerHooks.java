package unnamed;

/**
 * Hooks that replace the schedulers the main-thread code uses: when mainThreadHandler is set, the
 * main-thread scheduler is passed through it before use.
 */
public final class SchedulerHooks {
    public static volatile ThrowingFunction<Scheduler, Scheduler> mainThreadHandler;

    private SchedulerHooks() {
    }

    /** Applies the hook; a checked failure of the hook is rethrown unchecked. */
    public static Object apply(ThrowingFunction<Scheduler, Scheduler> handler, Scheduler scheduler) {
        try {
            return handler.apply(scheduler);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
