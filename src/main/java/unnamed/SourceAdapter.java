/*
 * Function that ignores its argument and returns whatever the listener's get yields at call time.
 */
package unnamed;

public final class SourceAdapter<T, R> implements ThrowingFunction {
    public final OperationListener source;

    public SourceAdapter(OperationListener source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object it) {
        return this.source.get();
    }
}
