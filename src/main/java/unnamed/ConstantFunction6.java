/*
 * Function that ignores its argument and always returns EmptyResult.INSTANCE, so one shared
 * INSTANCE is enough.
 */
package unnamed;

public final class ConstantFunction6<T, R> implements ThrowingFunction {
    public static final ConstantFunction6 INSTANCE = new ConstantFunction6<>();

    @Override
    public final Object apply(Object obj) {
        return EmptyResult.INSTANCE;
    }
}
