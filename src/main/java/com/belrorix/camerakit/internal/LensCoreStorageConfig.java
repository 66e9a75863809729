package com.belrorix.camerakit.internal;

/** The storage configuration of the lens core, as a storage config mapping holds its current and old one. */
public final class LensCoreStorageConfig {
}
