/*
 * Wraps another request source: load delegates to it and passes each emitted Uri2 through
 * CombineWithOtherMapper, which receives this repository and so can reach its tracking storage,
 * media component and lazy instance.
 */
package unnamed;

public final class CompositeRepository implements RequestSource {
    public final RequestSource source;
    public final TrackingStorage trackingStorage;
    public final MediaComponent mediaComponent;
    public final ValueProvider lazyInstance;

    public CompositeRepository(RequestSource requestSource, TrackingStorage trackingStorage, MediaComponent mediaComponent) {
        this.source = requestSource;
        this.trackingStorage = trackingStorage;
        this.mediaComponent = mediaComponent;
        this.lazyInstance = Preconditions2.provide(new SourceBackedProvider(this));
    }

    @Override
    public final Observable2<Uri2> load(CacheRequest cacheRequest) {
        return this.source.load(cacheRequest).map(new CombineWithOtherMapper(this));
    }
}
