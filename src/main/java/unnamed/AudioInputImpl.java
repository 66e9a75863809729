/*
 * Exposes a fixed audio format to an AudioProcessor. The constructor copies sample rate, channel
 * count and buffer size out of the format, and the getters return those copies. Subscribing hands
 * the frame consumer to the owner and returns a closeable built around this input.
 */
package unnamed;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class AudioInputImpl implements AudioProcessor.Input {

    public final AudioInputConsumer owner;
    public final int sampleRate;
    public final int channels;
    public final int bufferSize;

    public AudioInputImpl(AudioInputConsumer owner, AudioFormat2 format) {
        this.owner = owner;
        this.sampleRate = format.sampleRate;
        channels = format.channels;
        bufferSize = format.bufferSize;
    }

    @Override
    public final int getSampleRate() {
        return sampleRate;
    }

    @Override
    public final int getChannels() {
        return channels;
    }

    @Override
    public final int getBufferSize() {
        return bufferSize;
    }

    @Override
    public final Closeable subscribeTo(Consumer<AudioProcessor.Input.Frame> consumer) {
        // The owner holds a single consumer field, so each subscription replaces the one set
        // before it.
        owner.consumer = (consumer);
        // The ResourceCloser2 is built from this input, not from the consumer.
        return new ResourceCloser2(this);
    }
}
