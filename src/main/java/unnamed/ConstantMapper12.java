package unnamed;

/**
 * Maps every value to the same constant.
 */
public final class ConstantMapper12<T, R> implements ThrowingFunction {
    public static final ConstantMapper12 INSTANCE = new ConstantMapper12<>();

    @Override
    public final Object apply(Object t) {
        // Returns the same value for every input, including null.
        return ConstantDefaults.VALUE;
    }
}
