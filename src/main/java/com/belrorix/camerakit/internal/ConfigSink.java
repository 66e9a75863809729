package com.belrorix.camerakit.internal;

/** Marks a holder that receives configuration through its callback. */
public interface ConfigSink {
}
