/*
 * Switch-map operator for single-valued inner sources. Each upstream item is mapped to a
 * DelayedSignal, the previous inner observer is disposed, and only the newest inner's value is
 * forwarded downstream. Shared state lives in current (the active inner, or the CANCELLED marker
 * after teardown), errors, done and cancelled. The inherited integer counts drain requests so that
 * only one thread emits at a time. onSubscribe must run first, because later teardown calls
 * upstream.release3().
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class SwitchMapSingleObserver extends AtomicInteger implements Observer2, Result2 {
    /**
     * Shared marker placed in current after cancellation or an error and compared by identity;
     * once it is there, no new inner is installed.
     */
    public static final InnerSwitchObserver CANCELLED = new InnerSwitchObserver(null);
    public final Observer2 downstream;
    /**
     * Always false here, so the first error ends the stream at the next drain without waiting for
     * an inner to finish.
     */
    public final boolean delayErrors;
    public volatile boolean done;
    public final ErrorCollector errors;
    public final RxFunction mapper;
    public final AtomicReference current;
    public volatile boolean cancelled;
    public Result2 upstream;

    public SwitchMapSingleObserver(Observer2 observer2, RxFunction function) {
        this.downstream = observer2;
        this.mapper = function;
        this.delayErrors = false;
        this.errors = new ErrorCollector();
        this.current = new AtomicReference();
    }

    /**
     * Only the thread that raises the counter from 0 emits; other callers just increment it. If
     * two calls arrive during an emission, the counter reaches 3, the first empty pass subtracts 1
     * and leaves missed at 2, and the next empty pass subtracts 2 to reach 0 and exit.
     */
    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        Observer2 observer2 = this.downstream;
        ErrorCollector errorCollector = this.errors;
        AtomicReference atomicReference = this.current;
        int missed = 1;
        while (!this.cancelled) {
            if (errorCollector.get() != null && !this.delayErrors) {
                errorCollector.terminateToObserver(observer2);
                return;
            }
            boolean isDone = this.done;
            InnerSwitchObserver inner = (InnerSwitchObserver) atomicReference.get();
            boolean isEmpty = inner == null;
            // Completion is reported only once upstream is done and no inner is left in current.
            if (isDone && isEmpty) {
                errorCollector.terminateToObserver(observer2);
                return;
            }
            // An inner that holds a value is cleared from current before emitting; compareAndSet
            // leaves a newer inner in place if one arrived in the meantime.
            if (!isEmpty && inner.item != null) {
                atomicReference.compareAndSet(inner, null);
                observer2.onNext(inner.item);
            } else {
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final void release3() {
        this.cancelled = true;
        this.upstream.release3();
        // Swapping in CANCELLED stops the install loop in onNext from adding another inner after
        // cancellation.
        InnerSwitchObserver inner = (InnerSwitchObserver) this.current.getAndSet(CANCELLED);
        if (inner != null && inner != CANCELLED) {
            Observables.dispose(inner);
        }
        this.errors.terminate();
    }

    @Override
    public final void onError(Throwable error) {
        ErrorCollector errorCollector = this.errors;
        // The error is acted on only when addThrowable returns true; otherwise this call has no
        // other effect.
        if (errorCollector.addThrowable(error)) {
            if (!this.delayErrors) {
                InnerSwitchObserver inner = (InnerSwitchObserver) this.current.getAndSet(CANCELLED);
                if (inner != null && inner != CANCELLED) {
                    Observables.dispose(inner);
                }
            }
            this.done = true;
            drain();
        }
    }

    @Override
    public final void onNext(Object obj) {
        // The previous inner is disposed before the new item is mapped, even if the mapper then
        // fails.
        InnerSwitchObserver inner = (InnerSwitchObserver) this.current.get();
        if (inner != null) {
            Observables.dispose(inner);
        }
        DelayedSignal delayedSignal;
        try {
            Object apply = this.mapper.apply(obj);
            Objects.requireNonNull(apply, "The mapper returned a null SingleSource");
            delayedSignal = (DelayedSignal) apply;
        } catch (Throwable error) {
            // A mapper failure cancels upstream and marks current CANCELLED before onError, so no
            // later item can install an inner.
            RxErrors.throwIfFatal(error);
            this.upstream.release3();
            this.current.getAndSet(CANCELLED);
            onError(error);
            return;
        }
        InnerSwitchObserver next = new InnerSwitchObserver(this);
        InnerSwitchObserver previous;
        // Compare-and-set loop that installs the new inner unless teardown has put CANCELLED
        // there; if another thread changed current, it rereads and retries.
        do {
            previous = (InnerSwitchObserver) this.current.get();
            if (previous == CANCELLED) {
                return;
            }
        } while (!this.current.compareAndSet(previous, next));
        delayedSignal.subscribe(next);
    }

    @Override
    public final void onSubscribe(Result2 result2) {
        // upstream is stored before downstream.onSubscribe, so a cancellation made from inside
        // that call can reach it through release3().
        if (Observables.validate(this.upstream, result2)) {
            this.upstream = result2;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean isActive() {
        return this.cancelled;
    }
}
