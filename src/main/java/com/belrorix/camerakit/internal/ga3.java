/*
 * Stores next in the upstream slot only if the slot is empty and returns true. Otherwise it
 * disposes next, reports an IllegalStateException naming the consumer through a97.a, and returns
 * false.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Sets a consumer's upstream once; a second one is disposed and reported.
 */
public abstract class ga3 {
    public static boolean a(AtomicReference upstream, e53 next, Class consumer) {
        yb3.a(next, "next is null");
        if (!upstream.compareAndSet(null, next)) {
            next.d();
            // When the slot holds DISPOSED, the consumer was cancelled rather than subscribed
            // twice, so nothing is reported.
            if (upstream.get() != s53.DISPOSED) {
                a97.a(new IllegalStateException("It is not allowed to subscribe with a(n) " + consumer.getName()
                        + " multiple times. Please create a fresh instance of " + consumer.getName()
                        + " and subscribe that to the target source instead."));
            }
            return false;
        }
        return true;
    }
}
