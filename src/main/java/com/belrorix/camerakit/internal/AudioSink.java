/*
 * Interface for an audio output that takes data as byte arrays or ByteBuffers, reports playback
 * head position, sample rate, timestamps and state, and controls stopping, flushing and release.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioTimestamp;

import java.nio.ByteBuffer;

public interface AudioSink {

    int getPlaybackHeadPosition();

    int getSampleRate();

    int getTimestamp(AudioTimestamp audioTimestamp);

    boolean isPlaying();

    void release();

    int write(int i, ByteBuffer byteBuffer);

    int write(int i, byte[] bArr);

    int writeBuffer(int i, ByteBuffer byteBuffer);

    void flush();

    int getState();

    void stop();

    int writeBytes(byte[] bArr, int i);
}
