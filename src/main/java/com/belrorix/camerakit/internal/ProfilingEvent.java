package com.belrorix.camerakit.internal;

/** An event of the lens profiler. */
public abstract class ProfilingEvent {
    public ProfilingEvent(int marker) {
    }
}
