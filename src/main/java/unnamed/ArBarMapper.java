/*
 * Maps an ArBarState to the state that starts its processing: OrganicSource2 gives an idle state
 * and CreateState gives a creating state, both tagged "ArBar".
 */
package unnamed;

public final class ArBarMapper<T, R> implements ThrowingFunction {

    public static final ArBarMapper INSTANCE = new ArBarMapper();

    @Override
    public final Object apply(Object input) {
        ArBarState arBarState = (ArBarState) input;
        Object state;
        if (Preconditions.areEqual(arBarState, OrganicSource2.INSTANCE)) {
            state = new IdleState6("ArBar");
        } else {
            if (!Preconditions.areEqual(arBarState, CreateState.INSTANCE)) {
                // Any other state value is rejected with ProcessorException.
                throw new ProcessorException();
            }

            state = new ArBarCreatingState("ArBar");
        }

        return state;
    }
}
