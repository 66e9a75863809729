package com.belrorix.camerakit.internal;

/**
 * Makes a stream each time {@link #e()} is called.
 */
public interface ObservableFactory extends NoParamFunction {
}
