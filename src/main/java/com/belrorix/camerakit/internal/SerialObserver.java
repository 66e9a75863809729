/*
 * Observer that relays a main stream to one downstream and also tracks a companion stream through
 * otherObserver. Its AtomicInteger count serializes delivery: it is 0 when idle and raised while
 * onNext runs. A terminal event raises it too, so one that arrives during onNext is delivered by
 * the onNext thread. Main completion is delivered only when otherDone is already set, and a main
 * error disposes the companion and goes through the shared ErrorCollector.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class SerialObserver extends AtomicInteger implements Observer2, Result2 {
    public final Observer2 downstream;
    public final ErrorCollector errors = new ErrorCollector();
    public final AtomicReference upstream = new AtomicReference();
    public final InnerObserver2 otherObserver = new InnerObserver2(this);
    public volatile boolean mainDone;
    public volatile boolean otherDone;

    public SerialObserver(Observer2 observer) {
        this.downstream = observer;
    }

    @Override
    public final void onSubscribe(Result2 result) {
        // Stores the upstream through setOnce so dispose and isActive can reach it later.
        SubscriptionHelper.setOnce(this.upstream, result);
    }

    @Override
    public final void onError(Throwable th) {
        SubscriptionHelper.dispose(this.otherObserver);
        SerializedEmitter.emitError(this.downstream, th, this, this.errors);
    }

    @Override
    public final void onComplete() {
        this.mainDone = true;
        // If otherDone is not set yet, nothing is delivered here; only mainDone records the
        // completion.
        if (this.otherDone) {
            Observer2 observer = this.downstream;
            ErrorCollector errorCollector = this.errors;
            // getAndIncrement returns 0 only when no onNext is running. Otherwise the increment
            // makes the running onNext's decrementAndGet return nonzero, and that thread delivers
            // the terminal event.
            if (getAndIncrement() == 0) {
                errorCollector.deliverTerminal(observer);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        Observer2 observer = this.downstream;
        ErrorCollector errorCollector = this.errors;
        // A nonzero count means delivery is already claimed, for example by a terminal event, and
        // the item is dropped. Checking get() first avoids a compareAndSet that would fail.
        if (get() == 0 && compareAndSet(0, 1)) {
            observer.onNext(obj);
            // A nonzero result means a terminal path incremented the count during observer.onNext,
            // so the terminal event is delivered here. For example, the count goes from 1 to 2
            // through onComplete, and decrementAndGet then returns 1.
            if (decrementAndGet() != 0) {
                errorCollector.deliverTerminal(observer);
            }
        }
    }

    @Override
    public final boolean isActive() {
        return SubscriptionHelper.isDisposed((Result2) this.upstream.get());
    }

    @Override
    public final void dispose() {
        // Disposes both the main upstream and the companion, then terminates the error collector.
        SubscriptionHelper.dispose(this.upstream);
        SubscriptionHelper.dispose(this.otherObserver);
        this.errors.terminate();
    }
}
