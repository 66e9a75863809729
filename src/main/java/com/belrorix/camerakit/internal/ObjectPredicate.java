/*
 * Single-method test on an untyped value, used as the filter lambda in LensFilterRequestMapper.
 */
package com.belrorix.camerakit.internal;

public interface ObjectPredicate {
    boolean test(Object value);
}
