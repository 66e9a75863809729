package com.belrorix.camerakit.internal;

/**
 * Supplies a value on each call.
 */
public interface Supplier2<T> {
    T get();
}
