package com.belrorix.camerakit.internal;

/** A lens as it is applied. */
public interface LensInstance {
}
