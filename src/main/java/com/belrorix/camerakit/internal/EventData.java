package com.belrorix.camerakit.internal;

/** The data that comes with a handled event. */
public interface EventData {
}
