package com.belrorix.camerakit.internal;

/**
 * The state of a call when an observer hears of it.
 */
public interface CallState {
}
