/*
 * Function that ignores its input and always returns NoOpMarker.INSTANCE.
 */
package unnamed;

public final class NoOpMapper<T, R> implements ThrowingFunction {
    public static final NoOpMapper INSTANCE = new NoOpMapper();

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object value) {
        return NoOpMarker.INSTANCE;
    }
}
