package com.belrorix.camerakit.internal;

/**
 * Maps one value to another.
 */
public interface RxFunction {
    Object apply(Object value) throws Exception;
}
