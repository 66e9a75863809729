/*
 * Stateless mapper that ignores its input and always returns the EmptyConstant singleton; INSTANCE
 * is a shared copy of it.
 */
package unnamed;

public final class ConstantMapper11<T, R> implements ThrowingFunction {

    public static final ConstantMapper11 INSTANCE = new ConstantMapper11();

    public ConstantMapper11() {
    }

    @Override
    public Object apply(Object obj) {
        return EmptyConstant.INSTANCE;
    }
}
