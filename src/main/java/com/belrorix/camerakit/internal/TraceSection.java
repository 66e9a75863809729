package com.belrorix.camerakit.internal;

/** A named section of a trace. */
public interface TraceSection {
    String getTag();
}
