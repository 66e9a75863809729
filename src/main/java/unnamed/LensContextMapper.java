/*
 * Maps a ComponentProvider to its face tracker requests, narrowed to InitiatedRequests. Each
 * request is then mapped by a TimedRequestMapper built from this mapper and the provider.
 */
package unnamed;

public final class LensContextMapper<T, R> implements ThrowingFunction {

    public final TimeConverter source;

    @Override
    public final Object apply(Object obj) {
        ComponentProvider componentProvider = (ComponentProvider) obj;
        return componentProvider.getFaceTracker().getRequests().ofType(InitiatedRequests.class).map(new TimedRequestMapper(this, componentProvider));
    }

    public LensContextMapper(TimeConverter timeConverter) {
        super();
        this.source = timeConverter;
    }

}
