package unnamed;

/**
 * Supplies a fixed label string. The single instance is shared.
 */
public final class EncoderConfigName extends AbstractLambda implements ResultSupplier {
    public static final EncoderConfigName INSTANCE = new EncoderConfigName();

    public EncoderConfigName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "config audio encoder";
    }
}
