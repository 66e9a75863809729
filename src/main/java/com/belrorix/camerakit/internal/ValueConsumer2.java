package com.belrorix.camerakit.internal;

/**
 * Single-method callback interface that accepts one untyped value and returns nothing.
 */
public interface ValueConsumer2 {
    void accept(Object obj);
}
