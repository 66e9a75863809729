/*
 * Maps any input, which it ignores, to the single DefaultState2 instance.
 */
package unnamed;

public final class ConstantFunction4<T, R> implements MapFunction {
    public static final ConstantFunction4 INSTANCE = new ConstantFunction4();

    @Override
    public final Object apply(Object it) {
        return DefaultState2.INSTANCE;
    }
}
