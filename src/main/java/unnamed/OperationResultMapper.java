/*
 * Ignores the mapped value and returns whatever operation.get() yields at the time of each call.
 */
package unnamed;

public final class OperationResultMapper<T, R> implements ValueFunction {
    public final OperationListener operation;

    public OperationResultMapper(OperationListener operation) {
        this.operation = operation;
    }

    @Override
    public final Object a(Object obj) {
        return this.operation.get();
    }
}
