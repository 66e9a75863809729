/*
 * Shared function that returns its input cast to MaybeValue; any other type throws
 * ClassCastException.
 */
package unnamed;

public final class TypeCastFunction<T, R> implements ThrowingFunction {
    public static final TypeCastFunction INSTANCE = new TypeCastFunction<>();

    @Override
    public final Object apply(Object obj) {
        return (MaybeValue) obj;
    }
}
