package com.belrorix.camerakit.internal;

/** The state of a lens result. */
public interface LensResult2 {
}
