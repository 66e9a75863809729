package com.belrorix.camerakit.internal;

/** The sizes of the samples of a track: one fixed size, or one size per sample. */
public interface SampleSizeInfo {
    boolean isFixedSize();

    int getSampleCount();

    /** The size of the next sample. */
    int getSampleSize();
}
