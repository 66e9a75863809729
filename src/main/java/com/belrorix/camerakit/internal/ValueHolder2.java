package com.belrorix.camerakit.internal;

/**
 * Interface exposing one untyped value through a getter and setter pair.
 */
public interface ValueHolder2 {
    Object getValue();

    void setValue(Object obj);
}
