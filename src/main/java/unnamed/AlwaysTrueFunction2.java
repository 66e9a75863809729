/*
 * Function that ignores its argument and always returns Boolean.TRUE; every caller can share the
 * ALWAYS_TRUE instance.
 */
package unnamed;

public final class AlwaysTrueFunction2<T, R> implements Function<Object, Boolean> {
    public static final AlwaysTrueFunction2<Object, Object> ALWAYS_TRUE = new AlwaysTrueFunction2<>();

    @Override
    public final Boolean apply(Object o) {
        return Boolean.TRUE;
    }
}
