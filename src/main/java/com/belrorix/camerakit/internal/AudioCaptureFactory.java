/*
 * Builds an AudioRecorder over a microphone AudioRecord set to 44100 Hz, mono, 16-bit PCM, using
 * the platform's minimum buffer size for that setup. If the platform cannot initialize the
 * recorder, it is released and the call fails.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import unnamed.*;

public abstract class AudioCaptureFactory {

    public static AudioRecorder create() {
        int sampleRate = 44100;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        // The same bufferSize sizes both the AudioRecord and the byte arrays in the frame pool
        // below.
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        AudioRecord audioRecord = new AudioRecord(
                MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, bufferSize);
        if (!(audioRecord.getState() == AudioRecord.STATE_INITIALIZED)) {
            // Frees the native recorder before throwing, because the caller never receives a
            // reference it could release.
            audioRecord.release();
            throw new IllegalStateException("Check failed.".toString());
        }
        ObjectPool audioFrameBufferPool = new ObjectPool(2, bufferSize, ClassReflection.classOf(byte[].class));
        return new AudioRecorder(audioRecord, new AudioReaderFactory(audioFrameBufferPool, audioRecord));
    }
}
