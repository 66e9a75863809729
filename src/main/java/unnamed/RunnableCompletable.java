/*
 * Completable that runs its stored action when subscribed. It signals completion, or the error the
 * action threw, but only if the disposable it handed out is not yet disposed.
 */
package unnamed;

public final class RunnableCompletable extends RxCompletable {
    public final NoArgAction action;

    public RunnableCompletable(NoArgAction action) {
        this.action = action;
    }

    @Override
    public final void a(RxCompletableObserver observer) {
        DisposableResource disposable = PreconditionShortcuts.a(SharedFunctions.b);
        // The disposable is handed over before the action runs, so the observer can dispose it
        // while the action is still running.
        observer.a(disposable);
        try {
            this.action.run();
        } catch (Throwable th) {
            PreconditionShortcuts.b(th);
            if (!disposable.g()) {
                observer.a(th);
            } else {
                // Once disposed, the error goes to PreconditionShortcuts.c instead of to the
                // observer.
                PreconditionShortcuts.c(th);
            }
            return;
        }
        if (!disposable.g()) {
            observer.b();
        }
    }
}
