/*
 * Singleton function that ignores its argument and always returns the shared EMPTY_MARKER value.
 */
package unnamed;

public final class ConstantMapper5<T, R> implements ThrowingFunction {
    public static final ConstantMapper5 INSTANCE = new ConstantMapper5();

    @Override
    public final Object apply(Object obj) {
        return EmptyMarker.EMPTY_MARKER;
    }
}
