/*
 * Maps a TriggerState to its counterpart: LoadingState and StartState each map to their own
 * singleton, and HiddenState or TriggeredState map to HiddenValue. Any other state, or null,
 * throws ProcessorException.
 */
package unnamed;

public final class EventMapper extends AbstractLambda implements ResultFunction {
    public static final EventMapper INSTANCE = new EventMapper();

    public EventMapper() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        TriggerState state = (TriggerState) obj;
        if (state instanceof LoadingState) {
            return LoadingState3.INSTANCE;
        }
        if (state instanceof StartState) {
            return StartState2.INSTANCE;
        }
        if ((state instanceof HiddenState) || (state instanceof TriggeredState)) {
            return HiddenValue.INSTANCE;
        }
        throw new ProcessorException();
    }
}
