/*
 * Declares one method, offer, which takes any object and returns a boolean.
 */
package com.belrorix.camerakit.internal;

public interface QueueSubscription2 {
    boolean offer(Object obj);
}
