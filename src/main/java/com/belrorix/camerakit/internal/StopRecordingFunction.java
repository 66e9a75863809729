/*
 * Stops an audio recorder source and records its timing. It drains once if nothing was read and
 * then stops the recorder. When a timestamp is available, it stores the last frame time and a
 * first frame time derived from it. It then marks the clock STOPPED and resets the error relay.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioTimestamp;

import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class StopRecordingFunction extends Function12 implements NoArgFunction {
    public final AudioRecorderSource source;

    public StopRecordingFunction(AudioRecorderSource audioRecorderSource) {
        super(0);
        this.source = audioRecorderSource;
    }

    @Override
    public final Object invoke() {
        this.source.logger.getClass();
        if (this.source.totalBytesRead == 0) {
            this.source.drainRemaining(0);
        }
        // A null recorder, checked both before and after stop, ends in an uninitialized-property
        // error instead of a result.
        AudioSink recorder = this.source.audioRecorder;
        if (recorder != null) {
            recorder.stop();
            AudioTimestamp audioTimestamp = new AudioTimestamp();
            AudioSink audioSink = this.source.audioRecorder;
            if (audioSink != null) {
                // Only a 0 result from getTimestamp updates the frame times; on any other result
                // the clock is still set to STOPPED and the relay is reset.
                if (audioSink.getTimestamp(audioTimestamp) == 0) {
                    // nanoTime is converted from nanoseconds to milliseconds, so 2500000000 ns
                    // becomes 2500 ms.
                    this.source.audioClock.timestamps.setLastAudioFrameTimestampMs(TimeUnit.NANOSECONDS.toMillis(audioTimestamp.nanoTime));
                    AudioClock audioClock = this.source.audioClock;
                    AudioConfig audioConfig = this.source.audioConfig;
                    if (audioConfig == null) {
                        Intrinsics2.throwUninitializedProperty("audioConfig");
                        throw null;
                    }
                    audioClock.getClass();
                    // The first frame time comes from the same timestamp together with the audio
                    // config, and it is stored after the last frame time.
                    long firstTimestamp = AudioClock.firstFrameTimestampMs(audioTimestamp, audioConfig);
                    this.source.audioClock.timestamps.setFirstAudioFrameTimestampMsByLastTimestamp(firstTimestamp);
                }
                this.source.audioClock.setState(PlaybackState2.STOPPED);
                this.source.errorRelay.reset();
                return Unit2.INSTANCE;
            }
            Intrinsics2.throwUninitializedProperty("audioRecorder");
            throw null;
        }
        Intrinsics2.throwUninitializedProperty("audioRecorder");
        throw null;
    }
}
