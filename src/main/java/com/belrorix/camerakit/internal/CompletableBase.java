/*
 * Defines a source that signals completion or an error but never a value. subscribe checks the
 * observer and runs subscribeActual, then rethrows a NullPointerException as it is. Any other
 * throwable is reported through Preconditions2 and rethrown wrapped as the cause of a
 * NullPointerException. fromAction builds a source that hands the observer a Handle, runs the
 * action and then signals once, provided the Handle has not been released. fromRunnable and
 * fromCallable pass their argument unchanged to fromAction.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Preconditions2;

/**
 * Work that completes or fails without a value; subclasses run it in {@link #subscribeActual}.
 */
public abstract class CompletableBase {

    public abstract void subscribeActual(SafeObserver observer);

    public final void subscribe(SafeObserver observer) {
        // A null observer is rejected before any subscription work starts.
        Preconditions2.checkNotNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            Preconditions2.onError(e);
            // Wrapping keeps the original failure as the cause while the caller still sees only a
            // NullPointerException.
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    /** Runs {@code action} (a function of no arguments) on each subscription and completes. */
    public static CompletableBase fromAction(Object action) {
        return new CompletableBase() {
            @Override
            public void subscribeActual(SafeObserver observer) {
                Handle handle = new Handle();
                // The handle goes to the observer before the action runs, so the observer can
                // release it and suppress the final signal.
                observer.onSubscribe(handle);
                try {
                    Preconditions2.invoke(action);
                } catch (Throwable e) {
                    Preconditions2.throwIfFatal(e);
                    // A failure after release cannot reach the observer, so it goes to
                    // Preconditions2.onError instead.
                    if (handle.isActive()) {
                        observer.onError(e);
                    } else {
                        Preconditions2.onError(e);
                    }
                    return;
                }
                if (handle.isActive()) {
                    observer.onComplete();
                }
            }
        };
    }

    public static CompletableBase fromRunnable(Object action) {
        return fromAction(action);
    }

    public static CompletableBase fromCallable(Callable<?> callable) {
        return fromAction(callable);
    }

    /** A subscription that only records its release. */
    static final class Handle extends AtomicBoolean implements Result2 {
        /**
         * Releasing sets the flag to true; the AtomicBoolean makes the release visible to the
         * thread running the action.
         */
        @Override
        public void release3() {
            set(true);
        }

        @Override
        public boolean isActive() {
            // A new handle starts false, so it counts as active until release3 is called.
            return !get();
        }
    }
}
