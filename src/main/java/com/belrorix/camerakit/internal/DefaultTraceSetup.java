package com.belrorix.camerakit.internal;

/** Sets up tracing with the default span; it records nothing. */
public final class DefaultTraceSetup {
}
