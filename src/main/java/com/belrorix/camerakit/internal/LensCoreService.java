package com.belrorix.camerakit.internal;

/** The lens core as a service that the session holds (its adapter wraps a {@code LensCore}). */
public interface LensCoreService {
}
