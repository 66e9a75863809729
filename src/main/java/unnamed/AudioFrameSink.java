/*
 * Holds an audio processor together with a frame consumer and a closeable that can be replaced
 * later. Both start as no-op instances, so they are never null before they are first replaced.
 */
package unnamed;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

import com.belrorix.camerakit.internal.*;
import java.io.Closeable;

public final class AudioFrameSink implements AudioProcessor2 {

    public final AudioProcessor audioProcessor;

    /**
     * Volatile, so a consumer swapped in on one thread is seen by other threads that read it
     * without locking.
     */
    public volatile Consumer<AudioProcessor.Input.Frame> consumer;

    public Closeable closeable;

    public AudioFrameSink( AudioProcessor audioProcessor ) {
        this.audioProcessor = audioProcessor;
        consumer = NoOpConsumer8.INSTANCE;
        closeable = NoOpCloseable4.instance;
    }
}
