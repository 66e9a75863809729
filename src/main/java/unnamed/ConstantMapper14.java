/*
 * Ignores its input and always returns Preconditions2.wrap applied to EmptyValue.INSTANCE;
 * INSTANCE is a shared ready-made instance.
 */
package unnamed;

public final class ConstantMapper14<T, R> implements ThrowingFunction {
    public static final ConstantMapper14 INSTANCE = new ConstantMapper14();

    public ConstantMapper14() {
    }

    @Override
    public final Object apply(Object t) {
        return Preconditions2.wrap(EmptyValue.INSTANCE);
    }
}
