/*
 * Function that ignores its input and always returns Rectangle.EMPTY, shared through the INSTANCE
 * singleton.
 */
package unnamed;

public final class ConstantMapper7<T, R> implements ThrowingFunction {
    public static final ConstantMapper7 INSTANCE = new ConstantMapper7();

    @Override
    public final Object apply(Object obj) {
        return Rectangle.EMPTY;
    }
}
