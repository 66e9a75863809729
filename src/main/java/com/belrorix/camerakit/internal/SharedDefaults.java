package com.belrorix.camerakit.internal;

/**
 * Holds one process-wide SharedDefaultsHolder created when the class first loads.
 */
public abstract class SharedDefaults {
    public static final SharedDefaultsHolder SHARED = new SharedDefaultsHolder();
}
