package unnamed;

/**
 * Maps every value to the current value of the listener.
 *
 * @param <T> the incoming type.
 * @param <R> the outgoing type.
 */
public final class SourceValueFunction<T, R> implements Function {
    public final OperationListener source;

    public SourceValueFunction(OperationListener listener) {
        this.source = listener;
    }

    /**
     * Ignores the incoming value and reads the listener's current value when apply is called.
     */
    @Override
    public final Object apply(Object obj) {
        return this.source.get();
    }
}
