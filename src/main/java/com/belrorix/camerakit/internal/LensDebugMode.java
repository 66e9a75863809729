package com.belrorix.camerakit.internal;

/** The debug mode of lenses. */
public enum LensDebugMode {
    DEFAULT
}
