/*
 * Passes a Maybe's terminal signals downstream. A success is turned into a completion and its
 * value dropped. c holds the upstream and is set to DISPOSED on every terminal event, so dispose
 * and isDisposed act on the marker afterwards.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class IgnoreMaybeObserver implements MaybeObserver, Disposable {
    public Disposable c;
    public final MaybeObserver b;

    public IgnoreMaybeObserver(MaybeObserver downstream) {
        this.b = downstream;
    }

    @Override
    public final void onSubscribe(Disposable upstream) {
        // Only the first upstream is taken; validate rejects a second one.
        if (DisposableHelper.validate(this.c, upstream)) {
            this.c = upstream;
            // Downstream gets this wrapper rather than the upstream, so its dispose calls go
            // through dispose() here.
            this.b.onSubscribe(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.c.isDisposed();
    }

    @Override
    public final void dispose() {
        this.c.dispose();
        this.c = DisposableHelper.DISPOSED;
    }

    @Override
    public final void onComplete() {
        this.c = DisposableHelper.DISPOSED;
        this.b.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        this.c = DisposableHelper.DISPOSED;
        this.b.onError(error);
    }

    // The value itself is dropped; only completion is passed on.
    @Override
    public final void onSuccess(Object value) {
        this.c = DisposableHelper.DISPOSED;
        this.b.onComplete();
    }
}
