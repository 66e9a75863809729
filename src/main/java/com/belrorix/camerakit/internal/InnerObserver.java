/*
 * Observer for a second source: any value, completion or error from it ends the sequence held by
 * the WipSubscriber parent, after disposing the parent's upstream. It holds its own subscription
 * in the AtomicReference it extends.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class InnerObserver extends AtomicReference implements Observer2 {

    public final WipSubscriber parent;

    public InnerObserver(WipSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Result2 d) {
        // setOnce stores the first subscription only; a second one is not kept.
        Observables.setOnce(this, d);
    }

    @Override
    public final void onNext(Object t) {
        // A value is enough to end the sequence, so this observer disposes its own subscription to
        // stop further values.
        Observables.dispose(this);

        WipSubscriber messageDebouncer = this.parent;
        Observables.dispose(messageDebouncer.upstream);
        Observer2 a = messageDebouncer.actual;
        ErrorCollector e = messageDebouncer.errorQueue;
        // The parent's counter gates delivery: only a caller that finds it at zero terminates the
        // downstream through the error collector, so a terminal signal already in progress is not
        // repeated.
        if (messageDebouncer.getAndIncrement() == 0) {
            e.terminateToObserver(a);
        }
    }

    @Override
    public final void onError(Throwable t) {
        WipSubscriber messageDebouncer = this.parent;
        Observables.dispose(messageDebouncer.upstream);
        HalfSerializer.onError(messageDebouncer.actual, t, messageDebouncer, messageDebouncer.errorQueue);
    }

    @Override
    public final void onComplete() {
        WipSubscriber messageDebouncer = this.parent;
        Observables.dispose(messageDebouncer.upstream);
        Observer2 a = messageDebouncer.actual;
        ErrorCollector e = messageDebouncer.errorQueue;
        if (messageDebouncer.getAndIncrement() == 0) {
            e.terminateToObserver(a);
        }
    }
}
