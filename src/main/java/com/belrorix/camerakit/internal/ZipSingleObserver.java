/*
 * Observes one of the singles that a zip waits on, stored under index c of the coordinator b. A
 * success hands its value and index to b.a. An error ends the whole zip. The upstream disposable
 * is held in this AtomicReference.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class ZipSingleObserver extends AtomicReference implements SingleObserver {
    public final SingleZipCoordinator b;
    public final int c;

    public ZipSingleObserver(SingleZipCoordinator parent, int index) {
        this.b = parent;
        this.c = index;
    }

    @Override
    public final void onError(Throwable error) {
        SingleZipCoordinator parent = this.b;
        int index = this.c;
        // Only the first terminal signal sees a positive count, since getAndSet(0) zeroes it. For
        // example, a count of 2 when source 1 fails disposes sources 0 and 2 and errors
        // downstream. Any later error, or one after the zip finished, goes to RxJavaPlugins
        // instead.
        if (parent.getAndSet(0) > 0) {
            ZipSingleObserver[] observers = parent.d;
            int length = observers.length;
            // Dispose every other source, skipping the one that failed.
            for (int i = 0; i < index; i++) {
                DisposableHelper.dispose(observers[i]);
            }
            while (++index < length) {
                DisposableHelper.dispose(observers[index]);
            }
            parent.e = null;
            parent.b.onError(error);
        } else {
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public final void onSubscribe(Disposable upstream) {
        // setOnce stores the upstream here, so disposing this observer from the error path above
        // reaches that source.
        DisposableHelper.setOnce(this, upstream);
    }

    @Override
    public final void onSuccess(Object value) {
        this.b.a(this.c, value);
    }
}
