package com.belrorix.camerakit.internal;

/**
 * Build-time switches of the SDK's checks.
 */
public final class DebugFlags {
    /** Whether argument checks that only hold in development run: when the JVM runs with assertions. */
    public static final boolean assertionsEnabled = DebugFlags.class.desiredAssertionStatus();

    private DebugFlags() {
    }
}
