/*
 * Creates the shared computation, IO and single schedulers once, when the class loads. Each is
 * built from its own callable, passed through the matching Preconditions2 init hook when one is
 * installed, or through initScheduler otherwise. getSingleScheduler applies the onSingleHandler
 * hook on every call, so a hook installed after loading still takes effect; fromExecutor wraps an
 * executor in a new scheduler on each call.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class SchedulerFactory3 {

    public static final Scheduler COMPUTATION;
    public static final Scheduler IO;
    public static final Scheduler SINGLE;

    static {
        DefaultValueCallable computationTask = new DefaultValueCallable();
        Preconditions3.checkNotNull(computationTask, "Scheduler Callable can't be null");
        ThrowingFunction computationHook = Preconditions2.computationFactory;
        // Each init hook is read once here; changing it afterwards does not rebuild the stored
        // scheduler.
        COMPUTATION = computationHook == null
                ? Preconditions2.initScheduler(computationTask)
                : Preconditions2.applyInitHook(computationHook, computationTask);

        ConstantCallable ioTask = new ConstantCallable();
        Preconditions3.checkNotNull(ioTask, "Scheduler Callable can't be null");
        ThrowingFunction ioHook = Preconditions2.ioFactory;
        IO = ioHook == null
                ? Preconditions2.initScheduler(ioTask)
                : Preconditions2.applyInitHook(ioHook, ioTask);

        EmptyStateCallable singleTask = new EmptyStateCallable();
        Preconditions3.checkNotNull(singleTask, "Scheduler Callable can't be null");
        ThrowingFunction singleHook = Preconditions2.singleFactory;
        SINGLE = singleHook == null
                ? Preconditions2.initScheduler(singleTask)
                : Preconditions2.applyInitHook(singleHook, singleTask);

        // Read only so that the class gets initialised.
        QueueingScheduler trampoline = QueueingScheduler.INSTANCE;

        EmptyCallable newThreadTask = new EmptyCallable();
        Preconditions3.checkNotNull(newThreadTask, "Scheduler Callable can't be null");
        ThrowingFunction newThreadHook = Preconditions2.newThreadFactory;
        // The created scheduler is not kept.
        if (newThreadHook == null) {
            Preconditions2.initScheduler(newThreadTask);
        } else {
            Preconditions2.applyInitHook(newThreadHook, newThreadTask);
        }
    }

    public static Scheduler getSingleScheduler() {
        Scheduler single = SINGLE;
        ThrowingFunction hook = Preconditions2.onSingleHandler;
        // Without a hook the stored instance is returned unchanged.
        return hook != null ? (Scheduler) Preconditions2.applyHook(hook, single) : single;
    }

    public static Scheduler fromExecutor(Executor executor) {
        return new ExecutorBackedScheduler(executor);
    }
}
