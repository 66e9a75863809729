package unnamed;

public interface LensSource3 extends ConsumerObservablePair<CachedContentService, CacheKeyType> {
}
