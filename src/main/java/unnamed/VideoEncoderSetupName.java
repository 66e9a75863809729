/*
 * Shared supplier that always returns the fixed name "setupVideoEncoder" when invoked.
 */
package unnamed;

public final class VideoEncoderSetupName extends LambdaBase implements ResultSupplier {

    @Override
    public final Object invoke() {
        return "setupVideoEncoder";
    }

    public static final VideoEncoderSetupName INSTANCE = new VideoEncoderSetupName();

    public VideoEncoderSetupName() {
        super(0);
    }
}
