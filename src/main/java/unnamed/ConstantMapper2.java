/*
 * Stateless function that ignores its input and always returns DefaultSingleton.INSTANCE.
 */
package unnamed;

public final class ConstantMapper2<T, R> implements ThrowingFunction {
    public static final ConstantMapper2 INSTANCE = new ConstantMapper2();

    @Override
    public final Object apply(Object obj) {
        return DefaultSingleton.INSTANCE;
    }
}
