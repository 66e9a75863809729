/*
 * Maps an activated state to an ActivationResult with false and a deactivated state to
 * PendingState.INSTANCE. Any other state, null included, throws ProcessorException.
 */
package unnamed;

public final class StateToResultMapper<T, R> implements ThrowingFunction {

    public static final StateToResultMapper INSTANCE = new StateToResultMapper();

    @Override
    public final Object apply(Object obj) {
        State state = (State) obj;
        if (state instanceof ActivatedState) {
            return new ActivationResult(state, false);
        } else if (state instanceof DeactivatedState) {
            return PendingState.INSTANCE;
        } else {
            throw new ProcessorException();
        }
    }
}
