/*
 * Function that casts each incoming value to an AudioProcessor and wraps it, together with this
 * mapper and its captured AudioProcessor.Input, in a new AudioInputConnector.
 */
package unnamed;

import com.belrorix.camerakit.AudioProcessor;

public final class AudioProcessorInputMapper<T, R> implements ThrowingFunction {
    public final AudioProcessor.Input input;

    public AudioProcessorInputMapper(AudioProcessor.Input input) {
        super();
        this.input = input;
    }

    @Override
    public final Object apply(Object value) {
        // A value of any other type fails here with ClassCastException.
        AudioProcessor processor = (AudioProcessor) value;
        return Preconditions2.requireNonNull(new AudioInputConnector(this, processor));
    }
}
