package unnamed;

/** Hands each analytics event of the cache's source to the factory's event store. */
public final class CacheEventMapper implements ValueConsumer2<Object> {
    public final CacheFactory factory;

    public CacheEventMapper(CacheFactory factory) {
        this.factory = factory;
    }

    @Override
    public void accept(Object event) {
        factory.store.accept((AnalyticsEvent) event);
    }
}
