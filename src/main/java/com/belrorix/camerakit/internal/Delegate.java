package com.belrorix.camerakit.internal;

/**
 * The object a DelegateHolder hands its work to.
 */
public interface Delegate {
}
