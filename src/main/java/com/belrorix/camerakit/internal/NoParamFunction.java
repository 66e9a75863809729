package com.belrorix.camerakit.internal;

/**
 * Gives the value it holds.
 */
public interface NoParamFunction {
    Object e();
}
