package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A task that a tracking scheduler's worker hands on to its pool instead of running it: it holds
 * {@link #IDLE} until the pool schedules it on a real worker, then the handle of that run, and the
 * disposed mark once disposed. Disposing it cancels the scheduled run, or keeps it from being
 * scheduled at all.
 */
public abstract class ScheduledAction extends AtomicReference<DisposableResource> implements DisposableResource {
    /** Not scheduled yet. */
    public static final DisposableResource IDLE = new DisposableResource() {
        @Override
        public void f() {
        }

        @Override
        public boolean g() {
            return false;
        }
    };

    public ScheduledAction() {
        super(IDLE);
    }

    /** Schedules the task on the worker; the observer completes when it has run. */
    public abstract DisposableResource schedule(RxSchedulerWorker worker, RxCompletableObserver observer);

    @Override
    public final void f() {
        DisposableResource current;
        do {
            current = get();
            if (current == DisposableFieldHelper.DISPOSED) {
                return;
            }
        } while (!compareAndSet(current, DisposableFieldHelper.DISPOSED));
        if (current != IDLE) {
            current.f();
        }
    }

    @Override
    public final boolean g() {
        return get().g();
    }
}
