/*
 * Receives audio frames and wraps each frame's bytes and sample count in a pooled record. The
 * record also carries the sample rate, channel count and buffer size read from the owner's audio
 * input format. It then hands the record to the downstream resolver.
 */
package unnamed;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

public final class AudioFrameConsumer<T>
        implements Consumer {
    public AudioFrameConsumer(SubscriptionBinder2 receiver) {
        this.owner = receiver;
    }

    public final SubscriptionBinder2 owner;

    @Override
    public final void accept(Object
                                     t) {
        // The cast is unchecked, so a value of any other type throws ClassCastException.
        AudioProcessor.Input.Frame frame = (AudioProcessor.Input.Frame) t;

        byte[] bytes = frame.getBuffer();
        int samplesCount = frame.getSamplesCount();
        int channelCount = owner.source.audioInput.audioFormat.getChannels();
        PooledByteBuffer buffer = PooledRecordFactory.obtain(bytes, samplesCount, owner.source.audioInput.audioFormat.getSampleRate(), channelCount, owner.source.audioInput.audioFormat.getBufferSize());

        // The finally block recycles both the pooled record and the frame even if resolve throws,
        // so resolve must not keep either one after it returns.
        try {
            ((RequestResolver) owner.downstream.resolverLazy.getValue()).resolve(buffer);
        } finally {
            buffer.recycle();
            frame.recycle();
        }
    }
}
