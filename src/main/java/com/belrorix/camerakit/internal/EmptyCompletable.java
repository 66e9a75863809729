/*
 * Completable that finishes at once: each subscriber gets a no-op disposable through onSubscribe
 * and then onComplete, with no work and no error.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmptyCompletable extends CompletableBase {
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    @Override
    public final void subscribeActual(SafeObserver safeObserver) {
        safeObserver.onSubscribe(DisposableState.INSTANCE);
        safeObserver.onComplete();
    }
}
