/*
 * Maps each ScheduledAction to a completable that, once subscribed, schedules the action on the
 * RxSchedulerWorker and passes the observer a SafeObserver tied to the shared
 * DisposableCollection. g() and f() on the holder both delegate to that collection.
 */
package unnamed;

public final class SubscriptionHolder implements DisposableResource, ValueFunction {
    /**
     * All ActionCompletables share this DisposableCollection, so f() on the holder reaches every one of them.
     */
    public final DisposableCollection disposables = new DisposableCollection();
    /**
     * The worker every ActionCompletable schedules on, read through the outer instance when a
     * subscription starts.
     */
    public final RxSchedulerWorker source;

    @Override
    public final boolean g() {
        return this.disposables.g();
    }

    @Override
    public final void f() {
        this.disposables.f();
    }

    @Override
    public final Object a(Object o) {
        ScheduledAction action = (ScheduledAction) o;
        return new ActionCompletable(action, disposables);
    }

    public SubscriptionHolder(RxSchedulerWorker source) {
        this.source = source;
    }

    public final class ActionCompletable extends RxCompletable {
        public final ScheduledAction action;
        public final DisposableCollection disposables;

        @Override
        public final void a(RxCompletableObserver observer) {
            // safeObserver.a(action) runs before the state check, so it happens even when the
            // action is already disposed or no longer idle.
            SafeObserver safeObserver = new SafeObserver(observer, disposables);
            safeObserver.a(action);
            ScheduledAction current = action;
            RxSchedulerWorker worker = SubscriptionHolder.this.source;
            DisposableResource state = current.get();
            // Only an action that is still idle gets scheduled on the worker.
            if (state != DisposableFieldHelper.DISPOSED && state == ScheduledAction.IDLE) {
                DisposableResource scheduled = current.schedule(worker, safeObserver);
                // Scheduling happens before the swap. If another thread moved the action off IDLE
                // in the meantime, the new work is disposed at once rather than kept.
                if (!current.compareAndSet(ScheduledAction.IDLE, scheduled)) {
                    scheduled.f();
                }
            }
        }

        public ActionCompletable(ScheduledAction action, DisposableCollection disposables) {
            this.action = action;
            this.disposables = disposables;
        }
    }
}
