package com.belrorix.camerakit.internal;

/** A tuple of field values; {@link ConfigTuple} reads them from an instant. */
public interface Tuple {
}
