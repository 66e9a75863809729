package com.belrorix.camerakit.internal;

/**
 * What a lens event leads to: a {@link SelectedLens} or {@link NoLens}.
 */
public interface LensEventResult {
}
