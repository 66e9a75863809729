package com.belrorix.camerakit.internal;

/**
 * A source of values that a subscriber subscribes to.
 */
public interface at6 {
    void a(s18 subscriber);
}
