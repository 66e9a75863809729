package unnamed;

import com.belrorix.camerakit.AudioProcessor;

public final class AudioInputConnector extends CompiledLambda implements ZeroArgFunction {
    public final AudioProcessorInputMapper source;
    public final AudioProcessor audioProcessor;

    public AudioInputConnector(AudioProcessorInputMapper source, AudioProcessor audioProcessor) {
        super(0);
        this.source = source;
        this.audioProcessor = audioProcessor;
    }

    @Override
    public final Object invoke() {
        // Each call connects source.input to audioProcessor again and checks the result is not null.
        return t.b(
                audioProcessor.connectInput(source.input)
        );
    }
}
