/*
 * Shared supplier that returns the fixed label setupMuxer on every call.
 */
package unnamed;

public final class MuxerSetupLabel extends AbstractLambda implements ResultSupplier {
    public static final MuxerSetupLabel INSTANCE = new MuxerSetupLabel();

    public MuxerSetupLabel() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "setupMuxer";
    }
}
