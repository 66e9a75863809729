/*
 * Passes byte-array audio items to an AudioProcessor. On the first item it connects a processor
 * input built from this object and that item's format, and stores the result of connectInput in
 * sink.a. Every item, including the first, is then wrapped with its int argument and given to the
 * current consumer, which starts as NoOpConsumer5.INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.AudioProcessors;
import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioInputConsumer implements IndexedConsumer2<byte[]> {
    public Consumer<AudioProcessor.Input.Frame> consumer;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final od7 sink;
    public final AudioProcessor processor;

    @Override
    public final void onItemAt(byte[] item, int num, AudioFormat2 audioFormat2) {
        // The processor input is connected once, on the first item.
        if (this.started.compareAndSet(false, true)) {
            AudioInputImpl impl = new AudioInputImpl(this, audioFormat2);
            this.sink.a = processor.connectInput(impl);
        }

        // This runs after the connect step, so the first item is delivered only after connectInput
        // has returned.
        this.consumer.accept(AudioProcessors.a(item, num));
    }

    public AudioInputConsumer(od7 sink, AudioProcessor processor) {
        super();
        this.sink = sink;
        this.processor = processor;
        NoOpConsumer5 tempConsumer = NoOpConsumer5.INSTANCE;
        this.consumer = tempConsumer;
    }
}
