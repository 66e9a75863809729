package com.belrorix.camerakit.internal;

/** Base of the listeners. */
public interface BaseListener {
}
