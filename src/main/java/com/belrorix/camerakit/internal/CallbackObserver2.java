/*
 * Observer that hands each event to a callback and keeps its upstream Disposable in its own atomic
 * reference, which also serves as its disposed flag. onSubscribe stores the upstream with setOnce
 * and then runs the subscribe callback, which the only constructor sets to the empty consumer.
 * onNext forwards until the reference holds the DISPOSED marker. A terminal event marks the
 * observer disposed before its callback runs, so later events are dropped, and a throwing onNext
 * callback disposes upstream and becomes onError.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class CallbackObserver2 extends AtomicReference implements Observer3, Disposable {
    public final ValueConsumer3 onNextConsumer;
    public final ValueConsumer3 onErrorConsumer;
    public final Runnable onCompleteAction;
    public final ValueConsumer3 onSubscribeConsumer;

    public CallbackObserver2(ValueConsumer3 onNext, ValueConsumer3 onError, Runnable onComplete) {
        EmptyConsumer emptyConsumer = EmptyConsumer.INSTANCE;
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = emptyConsumer;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The subscribe callback runs only when setOnce accepts this Disposable.
        if (SubscriptionHelper.setOnce(this, disposable)) {
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable th) {
                // Fatal errors are rethrown; any other failure disposes the upstream that was just
                // stored and is reported through onError.
                FatalErrors.throwIfFatal(th);
                disposable.dispose();
                onError(th);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!isDisposed()) {
            try {
                this.onNextConsumer.accept(obj);
            } catch (Throwable th) {
                // The upstream held in this reference is disposed, then onError marks this
                // observer disposed, so no further items are forwarded.
                FatalErrors.throwIfFatal(th);
                ((Disposable) get()).dispose();
                onError(th);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            // lazySet swaps the upstream reference for the marker without disposing it, and doing
            // so before the action runs means a re-entrant or late terminal event is ignored.
            lazySet(SubscriptionHelper.DISPOSED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                ErrorHooks.onError(th);
            }
        }
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.dispose((AtomicReference) this);
    }

    @Override
    public final void onError(Throwable th) {
        if (!isDisposed()) {
            lazySet(SubscriptionHelper.DISPOSED);
            try {
                this.onErrorConsumer.accept(th);
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                // There is no downstream left to receive them, so both the original error and the
                // callback's failure go to the global hook together.
                ErrorHooks.onError(new CompositeException(th, th2));
            }
        } else {
            // An error arriving after termination or disposal goes to the global hook instead of
            // being dropped.
            ErrorHooks.onError(th);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == SubscriptionHelper.DISPOSED;
    }
}
