package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

/**
 * The lens core of the camera: starts and stops lenses, and takes lens {@link #events}.
 */
public abstract class CameraLensCore {
    public Consumer<Object> events;

    public abstract Object stopLens();

    public abstract Object startLens(ActiveLensActionState state, Object previous, boolean restart);
}
