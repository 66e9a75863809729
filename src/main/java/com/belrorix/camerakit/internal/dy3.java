package com.belrorix.camerakit.internal;

/**
 * Wraps another factory: {@link #a()} is the factory it wraps.
 */
public interface dy3 {
    ax3 a();
}
