/*
 * Shared filter that accepts only ClickedState instances; null and all other types are rejected.
 */
package unnamed;

public final class GhostDataFilter<T> implements Filter<Object> {
    public static final GhostDataFilter INSTANCE = new GhostDataFilter<>();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof ClickedState;
    }
}
