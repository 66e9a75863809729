/*
 * Only the first next wins the compareAndSet; any later one is disposed. Unless the reference
 * already holds DISPOSED, the repeat subscription is also sent to RxJavaHooks as an
 * IllegalStateException that names the consumer class.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Sets a consumer's upstream once; a second one is disposed and reported.
 */
public abstract class EndConsumerHelper {
    public static boolean a(AtomicReference upstream, DisposableHandle next, Class consumer) {
        ObjectHelper.a(next, "next is null");
        if (!upstream.compareAndSet(null, next)) {
            next.d();
            // Losing to a disposed upstream is expected, so it is not reported.
            if (upstream.get() != AtomicDisposableHelper.DISPOSED) {
                RxJavaHooks.a(new IllegalStateException("It is not allowed to subscribe with a(n) " + consumer.getName()
                        + " multiple times. Please create a fresh instance of " + consumer.getName()
                        + " and subscribe that to the target source instead."));
            }
            return false;
        }
        return true;
    }
}
