package com.belrorix.camerakit.internal;

/** Picks the transport a new call goes out on. */
public interface TransportPicker {
}
