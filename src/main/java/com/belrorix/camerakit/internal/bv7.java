package com.belrorix.camerakit.internal;

/**
 * A clock: {@link #e()} gives its current reading.
 */
public interface bv7 {
    Object e();
}
