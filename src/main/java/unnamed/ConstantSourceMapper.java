/*
 * Ignores its input and maps every value to the shared empty observable, after passing it through
 * Preconditions2.onAssembly.
 */
package unnamed;

public final class ConstantSourceMapper<T, R> implements ThrowingFunction {
    public static final ConstantSourceMapper INSTANCE = new ConstantSourceMapper<>();

    @Override
    public final Object apply(Object value) {
        return Preconditions2.onAssembly(EmptyObservable2.EMPTY);
    }
}
