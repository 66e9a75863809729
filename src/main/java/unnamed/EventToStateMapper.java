/*
 * Maps each StateEvent to a fixed shared state object, one per known event subtype, through a
 * chain of type checks.
 */
package unnamed;

public final class EventToStateMapper extends AbstractLambda implements ResultFunction {
    public static final
    EventToStateMapper INSTANCE =
            new EventToStateMapper();

    public EventToStateMapper() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        MappedState state;
        StateEvent event = (StateEvent) obj;
        if (event instanceof DefaultStateEvent) {
            state = DefaultHolder.INSTANCE;
        } else if (event instanceof UnitStateEvent) {
            state = UnitValue2.INSTANCE;
        } else if (event instanceof ActivateEvent) {
            state = ActiveState.INSTANCE;
        } else if (event instanceof DeactivateEvent) {
            state = InactiveState.INSTANCE;
        } else {
            // Any other subtype ends in ProcessorException, and so does a null input, because
            // every instanceof test fails for it.
            throw new ProcessorException();
        }
        return state;
    }
}
