/*
 * Creates a new AudioRecord each time invoke() is called, using the sample rate, channel config,
 * audio format and buffer size given at construction.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import unnamed.*;

public final class AudioRecordSource extends AbstractFunction implements Function0 {
    public final int source;
    public final int sampleRate;
    public final int channelConfig;
    public final int audioFormat;
    public final int bufferSize;

    @Override
    public final Object invoke() {
        return new AudioRecord(this.source, this.sampleRate, this.channelConfig, this.audioFormat, this.bufferSize);
    }

    public AudioRecordSource(int i, int i2, int i3, int i4) {
        super(0);
        // The audio source is always the camcorder input; no constructor argument sets it.
        this.source = MediaRecorder.AudioSource.CAMCORDER;
        this.sampleRate = i;
        this.channelConfig = i2;
        this.audioFormat = i3;
        this.bufferSize = i4;
    }
}
