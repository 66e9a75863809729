/*
 * Adapts an AudioFrameSource to the AudioProcessor.Input contract. It reports a fixed 44100 sample
 * rate, a 1024 buffer size and the channel count given at construction. Subscribing installs the
 * consumer directly on the source object that all callers share.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class AudioInput implements AudioProcessor.Input {
    public final int bufferSize = 1024;
    public final int sampleRate = 44100;
    public final int channels;
    public final AudioFrameSource source;

    public AudioInput(int channels, AudioFrameSource source) {
        this.source = source;
        this.channels = channels;
    }

    @Override
    public int getSampleRate() {
        return this.sampleRate;
    }

    @Override
    public int getChannels() {
        return this.channels;
    }

    @Override
    public int getBufferSize() {
        return this.bufferSize;
    }

    @Override
    public Closeable subscribeTo(Consumer<AudioProcessor.Input.Frame> consumer) {
        // A null consumer fails here, before the source is changed.
        Intrinsics2.checkParameterNotNull(consumer, "onFrameAvailable");
        // The source holds only one consumer, so a second subscription replaces the first, and
        // closing either handle drops frames for both.
        this.source.frameConsumer = consumer;
        AudioFrameSource source = this.source;
        // Closing replaces the consumer with one that drops frames
        return () -> {
            source.frameConsumer = (Consumer<AudioProcessor.Input.Frame>) frame -> {
            };
        };
    }
}
