package com.belrorix.camerakit.internal;

/**
 * Takes one value.
 */
public interface ConsumerFunction<T> {
    void accept(T value);
}
