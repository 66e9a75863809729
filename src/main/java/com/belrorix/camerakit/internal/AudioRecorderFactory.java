/*
 * Creates the audio sink used for recording. A factory with useNative set builds a native recorder
 * around the shared record manager; otherwise it builds a platform recorder from the audio
 * parameters. Any exception during creation is rethrown as a SetupException tagged AUDIO_RECORDER.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class AudioRecorderFactory {
    public final boolean useNative;

    public AudioRecorderFactory() {
        this(false);
    }

    public final AudioSink createRecorder(int sampleRateInHz, int channelConfig, int audioFormat,
                                          int bufferSizeInBytes) {
        AudioSink recorder;
        try {
            if (this.useNative) {
                AtomicLong idCounter = NativeAudioRecorder.ID_COUNTER;
                AudioRecordManager instance = AudioRecordManagerHolder.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                // Each native recorder gets a fresh id from the shared counter. The shared manager
                // is configured with the audio parameters only after the recorder exists.
                recorder = new NativeAudioRecorder(instance, idCounter.incrementAndGet());
                instance.configure(sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
            } else {
                recorder = new PlatformAudioRecorder(sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
            }
            return recorder;
        } catch (Exception e) {
            throw new SetupException("Failed to create AudioRecorder", e, SetupComponent.AUDIO_RECORDER);
        }
    }

    public AudioRecorderFactory(boolean useNative) {
        this.useNative = useNative;
    }

    /**
     * Yields a platform-backed factory whatever mask holds.
     */
    public AudioRecorderFactory(int mask) {
        this(false);
    }
}
