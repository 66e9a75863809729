package com.belrorix.camerakit.internal;

/** How the lens core is leased. */
public enum LensCoreLeasingMode {
    NONE
}
