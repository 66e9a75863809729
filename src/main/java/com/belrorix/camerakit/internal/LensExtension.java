package com.belrorix.camerakit.internal;

/** An extension that a lens carries, kept in its extensions map under its class. */
public interface LensExtension {
}
