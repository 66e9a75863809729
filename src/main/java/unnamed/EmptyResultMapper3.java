/*
 * Stateless mapper that ignores its input and always returns EmptyVariant.INSTANCE.
 */
package unnamed;

public final class EmptyResultMapper3<T, R> implements ThrowingFunction {

    public static final EmptyResultMapper3 INSTANCE = new EmptyResultMapper3();

    public EmptyResultMapper3() {
    }

    @Override
    public final Object apply(Object o) {

        return EmptyVariant.INSTANCE;

    }

}
