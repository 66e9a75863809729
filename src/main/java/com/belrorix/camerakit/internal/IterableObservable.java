/*
 * Observable that replays the elements of an Iterable to each subscriber. subscribeActual gets a
 * new iterator and probes it once with hasNext. It then reports any failure, completes at once for
 * an empty source, or hands the subscriber an IteratorEmitter that emits the elements.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import unnamed.*;

public final class IterableObservable extends Observable2 {
    public final Iterable iterable;

    public IterableObservable(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        Iterator it;
        try {
            it = this.iterable.iterator();
        } catch (Throwable th) {
            // throwIfFatal rethrows fatal errors. Any other failure from iterator() goes to
            // onError after an empty disposable, so the observer still receives onSubscribe first.
            Errors.throwIfFatal(th);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(th);
            return;
        }
        boolean hasNext;
        try {
            hasNext = it.hasNext();
        } catch (Throwable th2) {
            Errors.throwIfFatal(th2);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(th2);
            return;
        }
        // An empty iterable completes immediately, and no emitter is created.
        if (!hasNext) {
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onComplete();
            return;
        }
        IteratorEmitter iteratorEmitter = new IteratorEmitter(observer, it);
        observer.onSubscribe(iteratorEmitter);
        // fused is read only after onSubscribe returns, so anything the subscriber did to the
        // emitter there decides whether drain() runs on this thread.
        if (!iteratorEmitter.fused) {
            iteratorEmitter.drain();
        }
    }
}
