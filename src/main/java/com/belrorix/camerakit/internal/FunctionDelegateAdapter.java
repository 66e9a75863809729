package com.belrorix.camerakit.internal;

/**
 * Wraps another factory: {@link #a()} is the factory it wraps.
 */
public interface FunctionDelegateAdapter {
    NoParamFunction a();
}
