/*
 * Bundles an AudioRecord with the byte buffer and the AudioRecordConfig that go with it, holding
 * them as final fields and doing no reading itself.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioRecord;

/** Reads recorded audio into its buffer. */
public final class AudioReader {
    public final AudioRecord audioRecord;
    /**
     * The array is kept by reference, so writes to it through this field are seen by every other
     * holder of the same array.
     */
    public final byte[] buffer;
    public final AudioRecordConfig config;

    public AudioReader(AudioRecord audioRecord, byte[] buffer, AudioRecordConfig config) {
        this.audioRecord = audioRecord;
        this.buffer = buffer;
        this.config = config;
    }
}
