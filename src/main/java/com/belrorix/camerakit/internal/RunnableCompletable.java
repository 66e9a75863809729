/*
 * Completable that runs its action once per subscriber and reports the outcome. The observer first
 * receives a fresh disposable, and the action is skipped if that disposable is already disposed. A
 * non-fatal failure goes to the observer, or to the global error hook if the subscription was
 * disposed meanwhile. Success completes only when the subscription is still live.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class RunnableCompletable extends CompletableBase {
    public final RunAction action;

    public RunnableCompletable(RunAction action) {
        this.action = action;
    }

    @Override
    public final void subscribeActual(SafeObserver safeObserver) {
        final SimpleDisposable disposable = Disposables.empty();
        safeObserver.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        try {
            this.action.run();
        }
        catch (Throwable t) {
            FatalErrors.throwIfFatal(t);
            if (disposable.isDisposed()) {
                ErrorHooks.onError(t);
                return;
            }
            safeObserver.onError(t);
            return;
        }
        if (disposable.isDisposed()) {
            return;
        }
        safeObserver.onComplete();
    }
}
