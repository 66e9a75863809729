/*
 * Shared predicate that passes any ValueHolder2 that is not an ErrorValue, including null.
 */
package unnamed;

public final class NegatedTypeFilter<T> implements Filter {
    public static final NegatedTypeFilter INSTANCE = new NegatedTypeFilter<>();

    @Override
    public final boolean test(Object o) {
        return !((ValueHolder2) o instanceof ErrorValue);
    }
}
