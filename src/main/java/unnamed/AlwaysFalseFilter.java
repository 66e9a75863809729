/*
 * A shared filter that rejects every input, returning false for any object, null included.
 */
package unnamed;

public final class AlwaysFalseFilter<T> implements Filter<Object> {
    public static final AlwaysFalseFilter INSTANCE = new AlwaysFalseFilter<>();

    @Override
    public final boolean test(Object obj) {
        return false;
    }
}
