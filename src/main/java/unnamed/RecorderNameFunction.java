/*
 * Zero-argument supplier, shared through INSTANCE, that always returns the fixed string
 * setupAudioRecorder.
 */
package unnamed;

public final class RecorderNameFunction extends AbstractLambda implements ResultSupplier {

    public static final RecorderNameFunction INSTANCE = new RecorderNameFunction();

    @Override
    public final Object invoke() {
        return "setupAudioRecorder";
    }


    public RecorderNameFunction() {
        super(0);
    }
}
