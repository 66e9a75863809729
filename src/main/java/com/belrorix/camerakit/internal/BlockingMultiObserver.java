/*
 * Records the outcome of a single, maybe or completable source and releases waiting threads: a
 * value goes to b, an error to c, and plain completion stores nothing. Each of these counts the
 * one-count latch down.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.CountDownLatch;

public final class BlockingMultiObserver extends CountDownLatch implements SingleSourceObserver, CompletableObserver, MaybeSourceObserver {
    public Object b;
    public Throwable c;
    public DisposableHandle d;
    public volatile boolean e;

    public BlockingMultiObserver() {
        super(1);
    }

    @Override
    public final void a(DisposableHandle disposable) {
        this.d = disposable;
        // When e is already set, the disposable that arrives is disposed at once.
        if (this.e) {
            disposable.d();
        }
    }

    @Override
    public final void b() {
        this.countDown();
    }

    @Override
    public final void b(Object value) {
        this.b = value;
        this.countDown();
    }

    @Override
    public final void onError(Throwable error) {
        this.c = error;
        this.countDown();
    }
}
