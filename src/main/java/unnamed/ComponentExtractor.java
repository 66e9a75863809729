/*
 * Maps a ComponentProvider to the requests of its face tracker; INSTANCE is a shared, stateless
 * copy.
 */
package unnamed;

public final class ComponentExtractor<T, R> implements ThrowingFunction {

    public static final ComponentExtractor INSTANCE = new ComponentExtractor();

    @Override
    public final Object apply(Object obj) {
        return ((ComponentProvider) obj).getFaceTracker().getRequests();
    }
}
