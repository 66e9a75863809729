/*
 * Audio processor input that advertises a mono stream at the given sample rate with a fixed buffer
 * size of 1024. It hands each subscriber's consumer to the shared frame sink.
 */
package unnamed;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class AudioInput implements AudioProcessor.Input {
    public final AudioFrameSink processor;
    public final int sampleRate;
    public final int channels;
    public final int bufferSize;

    public AudioInput(AudioFrameSink audioFrameSink, int i) {
        this.processor = audioFrameSink;
        this.sampleRate = i;
        this.channels = 1;
        this.bufferSize = 1024;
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
        // Stores the consumer on the sink, replacing any consumer set before; the returned
        // closeable handle is tied to this input.
        this.processor.consumer = consumer;
        return new CloseableHandle(this);
    }
}
