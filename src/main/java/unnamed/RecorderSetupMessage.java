/*
 * Shared supplier that returns a fixed message about setting up the recorder on a separate
 * scheduler.
 */
package unnamed;

public final class RecorderSetupMessage extends AbstractLambda implements ResultSupplier {
    public static final RecorderSetupMessage INSTANCE = new RecorderSetupMessage();

    public RecorderSetupMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Setup recorder in separated scheduler";
    }
}
