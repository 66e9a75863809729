/*
 * Supplies a fixed message reporting that the device lacks a NoiseSuppressor. The shared instance
 * avoids allocating one per use.
 */
package unnamed;

public final class NoiseSuppressorUnsupported extends AbstractLambda implements ResultSupplier {
    public static final NoiseSuppressorUnsupported instance = new NoiseSuppressorUnsupported();

    public NoiseSuppressorUnsupported() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Device doesn't implement NoiseSuppressor";
    }
}
