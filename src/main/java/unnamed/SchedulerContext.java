package unnamed;

/** The qualified name of the work being scheduled on the current thread, set around each scheduling call. */
public final class SchedulerContext {
    public static final SchedulerContext INSTANCE = new SchedulerContext();

    private static final ThreadLocal<QualifiedName> CONTEXT = new ThreadLocal<>();

    public static ThreadLocal<QualifiedName> contextHolder() {
        return CONTEXT;
    }
}
