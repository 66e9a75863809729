/*
 * Shared factory whose get builds a new SerialExecutor2 on every call, wrapping the executor from
 * Schedulers.executorProvider; that executor must be a ScheduledExecutorService or the cast
 * throws.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider5<T> implements Factory2 {

    public static final SchedulerProvider5
    INSTANCE = new SchedulerProvider5();

    @Override
    public final Object get() {
        Schedulers scheds =
        Schedulers.INSTANCE;

        Object execution = Schedulers.executorProvider().get();

        ScheduledExecutorService ese =
        (ScheduledExecutorService) execution;

        return new SerialExecutor2(ese);
    }
}
