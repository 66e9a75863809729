/*
 * Stateless function that ignores its input and always yields Boolean.FALSE; one shared INSTANCE
 * serves every caller.
 */
package unnamed;

public final class AlwaysFalse2<T, R> implements ThrowingFunction {
    public static final AlwaysFalse2 INSTANCE = new AlwaysFalse2<>();

    @Override
    public final Object apply(Object throwable) {
        return Boolean.FALSE;
    }
}
