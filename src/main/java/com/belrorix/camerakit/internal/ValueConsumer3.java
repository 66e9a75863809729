/*
 * Callback taking one value; GuardedObserver calls it with the subscription before forwarding that
 * subscription.
 */
package com.belrorix.camerakit.internal;

public interface ValueConsumer3 {

    void accept(Object value);
}
