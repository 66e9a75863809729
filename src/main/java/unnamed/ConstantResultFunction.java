/*
 * Ignores its input and returns DefaultInstanceHolder.INSTANCE on every call.
 */
package unnamed;

public final class ConstantResultFunction<T, R> implements ValueFunction {
    public static final ConstantResultFunction INSTANCE = new ConstantResultFunction<>();

    @Override
    public final Object a(Object obj) {
        return DefaultInstanceHolder.INSTANCE;
    }
}
