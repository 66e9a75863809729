/*
 * Shared filter that accepts a UiState only when it is an ActiveState or a DefaultState; null and
 * every other state are rejected.
 */
package unnamed;

public final class TypeFilterPredicate<T>
        implements Filter {
    public static final TypeFilterPredicate INSTANCE = new TypeFilterPredicate<>();

    @Override
    public final boolean test(Object
                                      t) {
        UiState it = (UiState) t;
        return (it instanceof ActiveState) || (it instanceof DefaultState);
    }
}
