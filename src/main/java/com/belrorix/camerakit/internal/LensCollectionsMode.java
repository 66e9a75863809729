package com.belrorix.camerakit.internal;

/** The mode of lens collections. */
public enum LensCollectionsMode {
    DEFAULT
}
