package com.belrorix.camerakit.internal;

/**
 * Maps one value to another.
 */
public interface mx3 {
    Object apply(Object value) throws Exception;
}
