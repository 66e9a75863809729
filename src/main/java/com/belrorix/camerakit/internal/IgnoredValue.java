package com.belrorix.camerakit.internal;

/**
 * The value that stands for an ignored input.
 */
public enum IgnoredValue {
    INSTANCE
}
