package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

/**
 * Stores the upstream disposable as its own value. Once DISPOSED is stored, every later callback
 * is skipped.
 */
public final class CallbackObserver2 extends AtomicReference implements Observer2, Releasable2 {
    public final ValueConsumer3 onNextConsumer;
    public final ValueConsumer3 onErrorConsumer;
    public final Disposable onCompleteAction;
    public final ValueConsumer3 onSubscribeConsumer;

    public CallbackObserver2(ValueConsumer3 onNext, ValueConsumer3 onError, Disposable onComplete) {
        EmptyConsumer emptyConsumer = Schedulers.EMPTY_CONSUMER;
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        // The subscribe hook is always the empty consumer.
        this.onSubscribeConsumer = emptyConsumer;
    }

    @Override
    public final void onSubscribe(Releasable2 disposable) {
        // Runs the hook only if setOnce accepts this disposable. A failing hook releases it and
        // reports through onError.
        if (SubscriptionHelper.setOnce(this, disposable)) {
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable th) {
                FatalErrors.throwIfFatal(th);
                disposable.release3();
                onError(th);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!isActive()) {
            try {
                this.onNextConsumer.accept(obj);
            } catch (Throwable th) {
                // A throwing consumer releases upstream and becomes onError, so no further items
                // reach it.
                FatalErrors.throwIfFatal(th);
                ((Releasable2) get()).release3();
                onError(th);
            }
        }
    }

    @Override
    public final void onComplete() {
        if (!isActive()) {
            // Marked disposed before the action runs, so any re-entrant terminal call is dropped.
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
    public final void release3() {
        SubscriptionHelper.dispose((AtomicReference) this);
    }

    @Override
    public final void onError(Throwable th) {
        if (!isActive()) {
            lazySet(SubscriptionHelper.DISPOSED);
            try {
                this.onErrorConsumer.accept(th);
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                // The original error and the consumer's own failure are reported together.
                ErrorHooks.onError(new CombinedException(th, th2));
            }
        } else {
            // An error after termination goes to the global hook.
            ErrorHooks.onError(th);
        }
    }

    @Override
    public final boolean isActive() {
        return get() == SubscriptionHelper.DISPOSED;
    }
}
