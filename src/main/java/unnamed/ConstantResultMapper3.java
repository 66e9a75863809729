/*
 * Function that ignores its input and returns the shared empty dispatcher singleton, exposed
 * through one shared instance.
 */
package unnamed;

public final class ConstantResultMapper3<T, R> implements ThrowingFunction {
    public static final ConstantResultMapper3 instance = new ConstantResultMapper3();

    @Override
    public final Object apply(Object value) {
        return EmptyDispatcher.INSTANCE;
    }
}
