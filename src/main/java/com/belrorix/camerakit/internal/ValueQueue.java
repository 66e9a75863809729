package com.belrorix.camerakit.internal;

/**
 * A simple queue of values: offer, poll (null when empty), isEmpty and clear.
 */
public interface ValueQueue {
    boolean offer(Object value);

    Object poll() throws Exception;

    boolean isEmpty();

    void clear();
}
