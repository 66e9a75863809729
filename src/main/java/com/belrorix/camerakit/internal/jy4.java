package com.belrorix.camerakit.internal;

public enum jy4 {
    DEFAULT,
    INTERNAL_DEBUG,
    LENS_STUDIO_INFO_DEBUG
}
