package com.belrorix.camerakit.internal;

/** Marks the primary source provider. */
public interface PrimaryProvider {
}
