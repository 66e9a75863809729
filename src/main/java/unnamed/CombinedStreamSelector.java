/*
 * Maps a component provider to one stream that merges two filtered views of its face tracker's
 * events, one cast to InitiatedRequests and the other to LoggedInEvent.
 */
package unnamed;

public final class CombinedStreamSelector<T, R> implements ThrowingFunction {

    public static final CombinedStreamSelector INSTANCE = new CombinedStreamSelector<>();

    @Override
    public final Object apply(final Object t) {
        final ComponentProvider provider = (ComponentProvider) t;
        return Observable2.merge(
                provider.getFaceTracker().observe()
                        .filter(InitiatedRequestsFilter.INSTANCE)
                        .cast(InitiatedRequests.class),
                provider.getFaceTracker().observe()
                        .filter(ObjectTypeFilter.INSTANCE)
                        .cast(LoggedInEvent.class)
        );
    }
}
