/*
 * Mapping function that ignores its input and returns Boolean.TRUE for every value, shared through
 * one static instance.
 */
package unnamed;

public final class AlwaysTrueMapper<T, R> implements ThrowingFunction {

    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper<>();

    @Override
    public final Object apply(Object t) {
        return Boolean.TRUE;
    }
}
