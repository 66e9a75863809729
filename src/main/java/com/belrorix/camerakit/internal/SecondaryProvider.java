package com.belrorix.camerakit.internal;

/** Marks the secondary source provider. */
public interface SecondaryProvider {
}
