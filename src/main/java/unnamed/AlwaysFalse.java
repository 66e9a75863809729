/*
 * Function that ignores its argument and always returns Boolean.FALSE, shared through INSTANCE.
 */
package unnamed;

public final class AlwaysFalse<T, R> implements ValueFunction {
    public static final AlwaysFalse INSTANCE = new AlwaysFalse<>();

    @Override
    public final Object a(Object obj) {
        return Boolean.FALSE;
    }
}
