package com.belrorix.camerakit.internal;

/**
 * What a setup error is about.
 */
public enum SetupErrorTag {
    UNKNOWN
}
