package com.belrorix.camerakit.internal;

/**
 * Records from the encoder; earlyInitRecorderMode is 0 until set, 1 when the recorder starts the encoder
 * itself.
 */
public abstract class Recorder {
    public int earlyInitRecorderMode;

    public abstract void start();
}
