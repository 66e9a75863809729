/*
 * Completable that never signals. Each subscriber receives only the NEVER disposable through
 * onSubscribe, and this class makes no completion or error call afterwards.
 */
package com.belrorix.camerakit.internal;

public final class NeverObservable extends CompletableBase {
    public static final NeverObservable instance = new NeverObservable();

    public NeverObservable() {
    }

    @Override
    public final void subscribeActual(SafeObserver observer) {
        observer.onSubscribe(DisposableState.NEVER);
    }

}
