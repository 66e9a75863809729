/*
 * Maps a ComponentProvider to the result of fetching lenses from its face tracker.
 */
package unnamed;

public final class LensFetchMapper<T, R> implements ThrowingFunction {
    public static final LensFetchMapper INSTANCE = new LensFetchMapper<>();

    @Override
    public Object apply(Object value) {
        return ((ComponentProvider) value).getFaceTracker().fetchLenses();
    }
}
