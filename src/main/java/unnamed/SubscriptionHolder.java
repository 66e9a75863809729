/*
 * Serves both as a disposable that forwards g() and f() to one shared zl6, and as a mapper that
 * turns each ScheduledAction into an ActionCompletable tied to that zl6 and to this holder's
 * worker. When the completable is subscribed, it wraps the observer with the zl6, hands the action
 * to that wrapper, and then schedules the action.
 */
package unnamed;

public final class SubscriptionHolder implements am6, rm6 {
    public final zl6 disposables = new zl6();
    public final il6 source;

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

    public SubscriptionHolder(il6 source) {
        this.source = source;
    }

    public final class ActionCompletable extends kk6 {
        public final ScheduledAction action;
        public final zl6 disposables;

        @Override
        public final void a(mk6 observer) {
            SafeObserver safeObserver = new SafeObserver(observer, disposables);
            safeObserver.a(action);
            ScheduledAction current = action;
            il6 worker = SubscriptionHolder.this.source;
            am6 state = current.get();
            // Only an action that is still idle gets scheduled on the worker.
            if (state != um6.DISPOSED && state == ScheduledAction.IDLE) {
                am6 scheduled = current.schedule(worker, safeObserver);
                // Another thread may move the action out of IDLE between the check and the
                // schedule; the losing schedule handle is then disposed, so only one schedule is
                // kept.
                if (!current.compareAndSet(ScheduledAction.IDLE, scheduled)) {
                    scheduled.f();
                }
            }
        }

        public ActionCompletable(ScheduledAction action, zl6 disposables) {
            this.action = action;
            this.disposables = disposables;
        }
    }
}
