/*
 * Shared function that ignores its input and returns EmptyObservable2.EMPTY wrapped by
 * Preconditions2.wrap.
 */
package unnamed;

public final class ToUnitMapper<T, R> implements ThrowingFunction {
    public static final ToUnitMapper INSTANCE = new ToUnitMapper<>();

    @Override
    public final Object apply(Object o) {
        return Preconditions2.wrap(EmptyObservable2.EMPTY);
    }
}
