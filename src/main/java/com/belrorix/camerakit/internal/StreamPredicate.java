package com.belrorix.camerakit.internal;

/**
 * Tests a value.
 */
public interface StreamPredicate {
    boolean test(Object value);
}
