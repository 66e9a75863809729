/*
 * Shared supplier that always returns the fixed name "setupAudioEncoder" when invoked.
 */
package unnamed;

public final class AudioEncoderSetupName extends LambdaBase implements ResultSupplier {

    @Override
    public final Object invoke() {
        return "setupAudioEncoder";
    }

    public static final AudioEncoderSetupName INSTANCE = new AudioEncoderSetupName();

    public AudioEncoderSetupName() {
        super(0);
    }
}
