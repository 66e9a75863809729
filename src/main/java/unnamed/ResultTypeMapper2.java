/*
 * Maps a state event to its result state: IdleEvent goes to IdleResultState and ClosedEvent to
 * ClosedState.
 */
package unnamed;

public final class ResultTypeMapper2<T, R> implements ThrowingFunction {
    public static final ResultTypeMapper2 INSTANCE = new ResultTypeMapper2<>();

    @Override
    public final Object apply(Object value) {
        ResultState resultTuple;
        StateEvent currentState = (StateEvent) value;
        if (currentState instanceof IdleEvent) {
            resultTuple = IdleResultState.INSTANCE;
        } else if (currentState instanceof ClosedEvent) {
            resultTuple = ClosedState.INSTANCE;
        } else {
            // Any other event, and null, throws ProcessorException.
            throw new ProcessorException();
        }
        return resultTuple;
    }
}
