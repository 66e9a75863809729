/*
 * Stateless mapper singleton that ignores its input and returns Preconditions2.a applied to
 * EmptyObservable2.EMPTY.
 */
package unnamed;

public final class ConstantEmptyMapper<T, R> implements ThrowingFunction {
    public static final ConstantEmptyMapper INSTANCE = new ConstantEmptyMapper<>();

    @Override
    public final Object apply(Object obj) {
        return Preconditions2.a(EmptyObservable2.EMPTY);
    }
}
