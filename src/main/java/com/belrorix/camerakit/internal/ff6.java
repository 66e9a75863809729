package com.belrorix.camerakit.internal;

/**
 * A source of items: {@link #a(nh6)} subscribes an observer to it.
 */
public interface ff6 {
    void a(nh6 observer);
}
