/*
 * Shared function that builds a RecordingController from a ComponentGraph using ResponseCaster, a
 * no-op consumer and default RecordingOptions.
 */
package unnamed;

public final class SessionMapper2 extends AbstractLambda implements ResultFunction {
    public static final SessionMapper2 INSTANCE = new SessionMapper2();

    public SessionMapper2() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        return new RecordingController((ComponentGraph) obj, ResponseCaster.INSTANCE, Consumers.getNoOpConsumer(), new RecordingOptions());
    }
}
