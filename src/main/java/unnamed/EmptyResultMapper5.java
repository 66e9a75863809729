/*
 * Mapping function that returns DefaultInstanceHolder4.INSTANCE for any input value, whatever it
 * is.
 */
package unnamed;

public final class EmptyResultMapper5<T, R> implements ThrowingFunction {
    public final AuthStateMapper authStateMapper;

    public EmptyResultMapper5(AuthStateMapper authStateMapper) {
        this.authStateMapper = authStateMapper;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object obj) {
        return DefaultInstanceHolder4.INSTANCE;
    }
}
