package com.belrorix.camerakit.internal;

/** A feature that the SDK can hold and switch. */
public interface Feature {
}
