/*
 * Subscriber that forwards each signal to one of four callbacks. The upstream subscription is
 * stored in the inherited atomic reference, and the SubscriptionState.CANCELLED sentinel marks
 * both cancellation and termination. Once that sentinel is set, later onNext and onComplete calls
 * are dropped and a late onError goes to RxHooks.reportError. Errors thrown by callbacks are
 * routed into onError or reported, not passed to the caller.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber<T>
        extends AtomicReference<Subscription2>
        implements Consumer2<T>, Disposable, Subscription2, Subscription4 {

    public final Task onComplete;

    public final ValueConsumer2<? super Throwable> onError;

    public final ValueConsumer2<? super T> onNext;

    public final ValueConsumer2<? super Subscription2> onSubscribe;

    public CallbackSubscriber(ValueConsumer2<? super T> onNext, ValueConsumer2<? super Throwable> onError, Task onComplete, ValueConsumer2<? super Subscription2> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final void cancel() {
        SubscriptionState.cancel(this);
    }

    @Override
    public final void dispose() {
        SubscriptionState.cancel(this);
    }

    @Override
    public final boolean isDisposed() {
        // Disposed means the stored subscription is the CANCELLED sentinel, whether from cancel,
        // dispose or a terminal signal.
        return get() == SubscriptionState.CANCELLED;
    }

    @Override
    public final void onComplete() {
        if (get() != SubscriptionState.CANCELLED) {
            // The sentinel is set before the callback runs, so a second completion or an error
            // raised during the callback is ignored.
            lazySet(SubscriptionState.CANCELLED);
            try {
                this.onComplete.run();
            } catch (Throwable e) {
                RxHooks.throwIfFatal(e);
                RxHooks.reportError(e);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (get() != SubscriptionState.CANCELLED) {
            lazySet(SubscriptionState.CANCELLED);
            try {
                this.onError.accept(e);
            } catch (Throwable ex) {
                RxHooks.throwIfFatal(ex);
                RxHooks.reportError(new CompositeException(e, ex));
            }
        } else {
            // An error arriving after termination or cancellation cannot reach onError again, so
            // it goes to the global handler instead.
            RxHooks.reportError(e);
        }
    }

    @Override
    public final void onNext(T t) {
        if (!isDisposed()) {
            try {
                this.onNext.accept(t);
            } catch (Throwable e) {
                // A non-fatal failure in the value callback cancels upstream first so no more
                // values arrive, then ends the stream through onError.
                RxHooks.throwIfFatal(e);
                get().cancel();
                onError(e);
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription2 s) {
        // setOnce stores the subscription only if none is held yet; when it refuses, onSubscribe
        // is not called.
        if (SubscriptionState.setOnce((AtomicReference) this, (Subscription2) s)) {
            try {
                this.onSubscribe.accept(this);
            } catch (Throwable ex) {
                RxHooks.throwIfFatal(ex);
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public final void request(long n) {
        get().request(n);
    }

}
