package com.belrorix.camerakit.internal;

/**
 * Holds a Delegate.
 */
public interface DelegateOwner {
}
