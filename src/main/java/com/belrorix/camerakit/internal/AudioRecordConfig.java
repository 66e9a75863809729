package com.belrorix.camerakit.internal;

/** How audio is recorded: the size of the buffer it is read in. */
public final class AudioRecordConfig {
    public final int bufferSize;

    public AudioRecordConfig(int bufferSize) {
        this.bufferSize = bufferSize;
    }
}
