/*
 * Maps any input, which it ignores, to the shared ClickedState.INSTANCE.
 */
package unnamed;

public final class EmptyResultMapper4<T, R> implements ThrowingFunction {
    public static final EmptyResultMapper4 instance = new EmptyResultMapper4<>();

    @Override
    public final Object apply(Object obj) {
        return ClickedState.INSTANCE;
    }
}
