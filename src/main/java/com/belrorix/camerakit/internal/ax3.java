package com.belrorix.camerakit.internal;

/**
 * Gives the value it holds.
 */
public interface ax3 {
    Object e();
}
