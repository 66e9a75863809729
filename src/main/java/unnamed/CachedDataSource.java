/*
 * Keeps FavoriteState values in one subject that serves as both input and output. The consumer
 * pushes values into it, and the observable switch-maps each value to a FavoriteResult stream.
 */
package unnamed;

public final class CachedDataSource implements ConsumerObservablePair {

    public final SerializableSubject<FavoriteState> cache;

    public final FavoritesTooltipStore tooltipStore;
    public final MediaComponent schedulers;

    public CachedDataSource(FavoritesTooltipStore tooltipStore, MediaComponent schedulers) {
        this.tooltipStore = tooltipStore;
        this.schedulers = schedulers;

        EventSubject<FavoriteState> subject = new EventSubject<>();
        this.cache = subject.toSerialized();
    }

    @Override
    public final Observable2<FavoriteResult> getObservable() {
        // With switchMap, a new FavoriteState drops the result stream built for the previous one,
        // so only the latest state's results flow.
        return this.cache.switchMap(new FavoriteResultMapper(this));
    }

    @Override
    public final ValueConsumer2<FavoriteState> getConsumer() {
        // Wraps the same cache subject that getObservable reads, so each accepted value becomes a
        // new input to FavoriteResultMapper.
        CacheValueConsumer cacheConsumer = new CacheValueConsumer(this.cache);
        return new ConsumerWrapper(cacheConsumer);
    }
}
