/*
 * Completable that, on each subscribe, subscribes to the wrapped session update through a
 * CompletionCallbackObserver. That observer carries the downstream observer and the finally
 * action.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ObserverMapper extends CompletableBase {
    public final FinallyAction action;
    public final SessionUpdate delegate;

    public ObserverMapper(SessionUpdate sessionUpdate, FinallyAction disposable) {
        this.delegate = sessionUpdate;
        this.action = disposable;
    }

    /**
     * The delegate must be a CompletableBase, or the cast fails at subscribe time. Each
     * subscription builds a fresh wrapping observer.
     */
    @Override
    public final void subscribeActual(SafeObserver safeObserver) {
        ((CompletableBase) this.delegate).subscribe(new CompletionCallbackObserver(safeObserver, this.action));
    }
}
