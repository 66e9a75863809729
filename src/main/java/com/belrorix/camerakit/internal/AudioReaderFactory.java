/*
 * Supplies a new AudioReader on each invoke, pairing the stored AudioRecord and config with a
 * newly allocated buffer of config.bufferSize bytes, so readers from one factory never share a
 * buffer.
 */
package com.belrorix.camerakit.internal;

import unnamed.NoArgFunction;

import android.media.AudioRecord;

// @formatter:off
public final class AudioReaderFactory extends AbstractFunction implements NoArgFunction {
    @Override
    public final Object invoke() { AudioRecordConfig c = this.config; byte[] buffer = new byte[c.bufferSize]; AudioRecord audioRecord = this.audioRecord; return new AudioReader(audioRecord, buffer, c); }
    public AudioReaderFactory(AudioRecordConfig config, AudioRecord audioRecord) { super(0); this.config = config; this.audioRecord = audioRecord; }
    public final AudioRecordConfig config;
    public final AudioRecord audioRecord;
}
// @formatter:on
