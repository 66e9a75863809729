/*
 * Single-method contract that accepts one untyped value and returns nothing.
 */
package com.belrorix.camerakit.internal;

public interface ValueConsumer {
    void accept(Object value);
}
