/*
 * Function that ignores its input and always returns DefaultOptions.DEFAULT.
 */
package unnamed;

public final class ConstantMapper10<T, R> implements ThrowingFunction {
    public static final ConstantMapper10 INSTANCE = new ConstantMapper10<>();

    @Override
    public final Object apply(Object input) {
        return DefaultOptions.DEFAULT;
    }
}
