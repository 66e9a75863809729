/*
 * Holds one shared PlaybackParams default, created when the class loads; every getDefaultParams
 * call returns that same instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class DefaultParamsHolder {
    public static final PlaybackParams defaultParams = new PlaybackParams(PlaybackMode.DEFAULT, 0.0f, 1.0f, ImageRotation.NORMAL, false);

    public static final PlaybackParams getDefaultParams() {
        return defaultParams;
    }
}
