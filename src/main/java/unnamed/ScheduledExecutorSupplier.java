/*
 * Factory whose get builds a new ReportingExecutor on every call. It passes 1 and a thread factory
 * from Schedulers.newThreadFactory labelled "scheduled", so executors are never reused.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorSupplier<T> implements Factory2 {
    public static final ScheduledExecutorSupplier instance = new ScheduledExecutorSupplier<>();

    @Override
    public final Object get() {
        Schedulers schedulers = Schedulers.INSTANCE;
        ThreadFactory factory = Schedulers.newThreadFactory("scheduled", -3);
        return new ReportingExecutor(1, factory);
    }
}
