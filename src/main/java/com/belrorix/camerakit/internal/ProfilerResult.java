package com.belrorix.camerakit.internal;

/** A result of the lens profiler. */
public abstract class ProfilerResult {
    public ProfilerResult(int marker) {
    }
}
