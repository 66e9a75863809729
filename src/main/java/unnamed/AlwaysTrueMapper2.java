/*
 * Function that ignores its input and returns Boolean.TRUE, shared through the INSTANCE singleton.
 */
package unnamed;

public final class AlwaysTrueMapper2<T, R> implements ThrowingFunction {
    public static final AlwaysTrueMapper2 INSTANCE = new AlwaysTrueMapper2();

    @Override
    public final Object apply(Object value) {
        return Boolean.TRUE;
    }
}
