/*
 * Maps a StateEvent to the next state. ShownState2 becomes ShownState5, while ClickedEvent and
 * HiddenValue2 both become DismissedState. Every other event throws ProcessorException.
 */
package unnamed;

public final class CameraStateMapper2 extends AbstractLambda implements ResultFunction {
    public static final CameraStateMapper2 INSTANCE = new CameraStateMapper2();

    public CameraStateMapper2() {
        super(1);
    }

    @Override
    public final Object apply(Object value) {
        StateEvent event = (StateEvent) value;
        Object result;
        if (Preconditions.areEqual(event, ShownState2.INSTANCE)) {
            result = ShownState5.INSTANCE;
        } else {
            // Matching is by equality against these singleton values, not by type.
            if (!Preconditions.areEqual(event, ClickedEvent.INSTANCE) && !Preconditions.areEqual(event, HiddenValue2.INSTANCE)) {
                // An unlisted event fails loudly instead of being mapped to a default state.
                throw new ProcessorException();
            }

            result = DismissedState.INSTANCE;
        }

        return result;
    }
}
