/*
 * Flowable that emits the single value produced by a Callable, or its failure, and also exposes
 * that computation through get(). Every subscription and every get() call invokes the callable
 * again, and a null result is turned into a NullPointerException with a fixed message.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.Callable;
import unnamed.*;

public final class CallableSingle extends Flowable implements Supplier3 {
    public final Callable callable;

    /**
     * Hands the subscriber its DeferredScalarSubscription first, then runs the callable; a thrown
     * error or null result goes to onError, except that when the subscription's state equals 4 it
     * goes to RxJavaPlugins.a instead.
     */
    @Override
    public final void b(Subscriber subscriber) {
        DeferredScalarSubscription subscription = new DeferredScalarSubscription(subscriber);
        // Subscribing before the call means the subscriber holds its subscription before any value
        // or error can reach it.
        subscriber.onSubscribe(subscription);
        Object value;
        try {
            value = this.callable.call();
            Objects.requireNonNull(value, "The callable returned a null value");
        } catch (Throwable th) {
            Exceptions.a(th);
            if (subscription.get() == 4) {
                RxJavaPlugins.a(th);
            } else {
                subscriber.onError(th);
            }
            return;
        }
        // Reached only when the callable returned a non-null value without throwing.
        subscription.d(value);
    }

    public CallableSingle(Callable callable) {
        this.callable = callable;
    }

    /**
     * Unlike b, errors are not routed to a subscriber: the callable's exception propagates to the
     * caller unwrapped.
     */
    @Override
    public final Object get() {
        try {
            Object value = this.callable.call();
            Objects.requireNonNull(value, "The callable returned a null value");
            return value;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
