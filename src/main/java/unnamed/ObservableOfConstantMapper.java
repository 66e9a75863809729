/*
 * Shared mapper that ignores its input and returns Observable2.c(EmptyHolder3.instance) on every
 * call.
 */
package unnamed;

public final class ObservableOfConstantMapper<T, R> implements ThrowingFunction {

    public static final ObservableOfConstantMapper INSTANCE = new ObservableOfConstantMapper();

    @Override
    public final Object apply(Object parent) {
        return Observable2.c(EmptyHolder3.instance);
    }
}
