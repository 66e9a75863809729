package unnamed;

/** Maps each tick of an interval to the value the listener holds then. */
public final class IntervalTickMapper<T, R> implements ValueFunction {
    public final OperationListener operationListener;

    public IntervalTickMapper(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    public final Object a(Object tick) {
        return this.operationListener.get();
    }
}
