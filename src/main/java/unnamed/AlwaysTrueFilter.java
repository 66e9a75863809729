/*
 * Filter whose test ignores its argument and accepts every object, null included.
 */
package unnamed;

public final class AlwaysTrueFilter<T> implements Filter {
    public static final AlwaysTrueFilter INSTANCE = new AlwaysTrueFilter<>();

    @Override
    public final boolean test(Object obj) {
        return true;
    }
}
