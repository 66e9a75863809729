/*
 * Completable wrapper that holds subscribe, error, complete, terminate and dispose callbacks for a
 * source Completable. On each subscription it wraps the incoming observer in a CallbackObserver
 * that receives this object, so that observer can reach the callbacks. It then subscribes the
 * wrapper to the source.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConfigurationCompletable extends CompletableBase {
    public final Completable source;
    public final Consumer2 subscribeConsumer;
    public final Consumer2 errorConsumer;
    public final Disposable completeAction;
    public final Disposable terminateAction;
    public final Disposable afterTerminateAction;
    public final Disposable disposeAction;

    public ConfigurationCompletable(Completable source, Consumer2 subscribeConsumer, Consumer2 errorConsumer, Disposable completeAction, Disposable terminateAction, Disposable disposeAction) {
        this.source = source;
        this.subscribeConsumer = subscribeConsumer;
        this.errorConsumer = errorConsumer;
        this.completeAction = completeAction;
        this.terminateAction = terminateAction;
        // afterTerminateAction is not a constructor argument; it is always the shared
        // Actions.EMPTY_ACTION.
        this.afterTerminateAction = Actions.EMPTY_ACTION;
        this.disposeAction = disposeAction;
    }

    /**
     * The source must be a CompletableBase at runtime, or the cast throws ClassCastException.
     * Nothing is subscribed to the source until a subscriber arrives here.
     */
    @Override
    public final void subscribeActual(SafeObserver safeObserver) {
        ((CompletableBase) this.source).subscribe(new CallbackObserver(this, safeObserver));
    }
}
