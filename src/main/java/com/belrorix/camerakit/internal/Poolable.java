package com.belrorix.camerakit.internal;

/**
 * An object that goes back to its pool when released.
 */
public interface Poolable {
}
