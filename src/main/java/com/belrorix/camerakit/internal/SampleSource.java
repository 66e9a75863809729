package com.belrorix.camerakit.internal;

import unnamed.GrowableBuffer;

/**
 * The samples of one track that a renderer reads: readData answers -4 when it filled the buffer,
 * -5 when it gave a format to the holder and -3 when nothing was read.
 */
public interface SampleSource {
    int readData(TrackFormatHolder formatHolder, GrowableBuffer buffer, boolean formatRequired);
}
