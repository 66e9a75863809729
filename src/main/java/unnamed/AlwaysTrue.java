/*
 * Function that ignores its argument and always returns Boolean.TRUE, shared through INSTANCE.
 */
package unnamed;

public final class AlwaysTrue<T, R> implements ValueFunction {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue<>();

    @Override
    public final Object a(Object obj) {
        return Boolean.TRUE;
    }
}
