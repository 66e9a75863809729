package com.belrorix.camerakit.internal;

import unnamed.Disposable;
import unnamed.Observer3;

/**
 * Passes the one value of a single-value source on to {@link #observer3} as a stream that
 * completes after it.
 */
public class SingleWrappingObserver implements ErrorAwareObserver {
    public final Observer3 observer3;

    public SingleWrappingObserver(Observer3 observer3) {
        this.observer3 = observer3;
    }

    @Override
    public void onSubscribe(final Result2 s) {
        observer3.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                s.release3();
            }

            @Override
            public boolean isDisposed() {
                return !s.isActive();
            }
        });
    }

    @Override
    public void onNext(Object value) {
        observer3.onNext(value);
        observer3.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        observer3.onError(t);
    }
}
