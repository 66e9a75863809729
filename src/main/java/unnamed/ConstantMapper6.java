/*
 * Function that ignores its input and always returns EmptyResult.INSTANCE, shared through the
 * single instance field.
 */
package unnamed;

public final class ConstantMapper6<T, R> implements ValueFunction {
    public static final ConstantMapper6 instance = new ConstantMapper6();

    @Override
    public final Object a(Object obj) {
        return EmptyResult.INSTANCE;
    }
}
