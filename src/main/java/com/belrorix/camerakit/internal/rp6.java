package com.belrorix.camerakit.internal;

/**
 * Tests a value.
 */
public interface rp6 {
    boolean test(Object value);
}
