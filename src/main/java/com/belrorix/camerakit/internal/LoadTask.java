package com.belrorix.camerakit.internal;

/** A load that a queued input stream waits on. */
public interface LoadTask {
}
