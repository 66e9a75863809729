/*
 * Forwards the first value or error from a source to a downstream observer, unless run gets there
 * first. The object itself holds the upstream disposable. Every path swaps it to DISPOSED with
 * compareAndSet, so at most one of onNext, onError and run goes on. When run wins, it disposes the
 * upstream, then either fails downstream with a TimeoutException or subscribes the fallback, whose
 * results reach the same downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class TimeoutObserver2 extends AtomicReference implements ErrorAwareObserver, Runnable, Result2 {
    public final ErrorAwareObserver downstream;
    public final long timeout;
    public final TimeUnit timeUnit;
    /**
     * Disposed when onNext or onError wins and by release3.
     */
    public final AtomicReference timerDisposable;
    /**
     * Cleared in run before subscribing, so the fallback is subscribed at most once.
     */
    public DelayedSignal fallback;
    /**
     * Null exactly when no fallback was given; it forwards to the same downstream observer.
     */
    public final FallbackObserver fallbackObserver;

    public TimeoutObserver2(ErrorAwareObserver downstream, DelayedSignal fallback, long timeout, TimeUnit timeUnit) {
        this.downstream = downstream;
        this.fallback = fallback;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.timerDisposable = new AtomicReference();
        if (fallback != null) {
            this.fallbackObserver = new FallbackObserver(downstream);
        } else {
            this.fallbackObserver = null;
        }
    }

    @Override
    public final void onSubscribe(Result2 disposable) {
        SubscriptionHelper.setOnce(this, disposable);
    }

    @Override
    public final void release3() {
        SubscriptionHelper.dispose((AtomicReference) this);
        SubscriptionHelper.dispose(this.timerDisposable);
        FallbackObserver observer = this.fallbackObserver;
        if (observer != null) {
            SubscriptionHelper.dispose(observer);
        }
    }

    @Override
    public final boolean isDisposed() {
        return SubscriptionHelper.isDisposed((Result2) get());
    }

    @Override
    public final void onNext(Object t) {
        AtomicReference atomicReference = this.timerDisposable;
        Result2 disposable = (Result2) get();
        SubscriptionHelper disposed = SubscriptionHelper.DISPOSED;
        // Goes on only if nothing has finished yet and this thread wins the swap to DISPOSED; any
        // later value is dropped silently.
        if (disposable != disposed && compareAndSet(disposable, disposed)) {
            SubscriptionHelper.dispose(atomicReference);
            this.downstream.onNext(t);
        }
    }

    @Override
    public final void onError(Throwable e) {
        AtomicReference atomicReference = this.timerDisposable;
        Result2 disposable = (Result2) get();
        SubscriptionHelper disposed = SubscriptionHelper.DISPOSED;
        // An error after the swap has no downstream to receive it, so it goes to RxPlugins.onError
        // instead of being lost.
        if (disposable == disposed || !compareAndSet(disposable, disposed)) {
            RxPlugins.onError(e);
        } else {
            SubscriptionHelper.dispose(atomicReference);
            this.downstream.onError(e);
        }
    }

    @Override
    public final void run() {
        Result2 disposable = (Result2) get();
        SubscriptionHelper disposed = SubscriptionHelper.DISPOSED;
        if (disposable != disposed && compareAndSet(disposable, disposed)) {
            // The upstream can still be null if run happens before onSubscribe.
            if (disposable != null) {
                disposable.release3();
            }
            DelayedSignal delayedSignal = this.fallback;
            if (delayedSignal == null) {
                ErrorAwareObserver errorAwareObserver = this.downstream;
                long timeout = this.timeout;
                TimeUnit unit = this.timeUnit;
                Logger2 logger = Loggers.DEFAULT;
                // Example: timeout 5 with TimeUnit.SECONDS gives "The source did not signal an
                // event for 5 seconds and has been terminated."
                String message = "The source did not signal an event for " + timeout + " " + unit.toString().toLowerCase()
                        + " and has been terminated.";
                errorAwareObserver.onError(new TimeoutException(message));
                return;
            }
            this.fallback = null;
            delayedSignal.subscribe(this.fallbackObserver);
        }
    }
}
