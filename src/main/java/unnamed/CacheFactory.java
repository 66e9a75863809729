package unnamed;

public final class CacheFactory implements Component {
    public final TimeConverter clock;
    public final EventConsumer2<AnalyticsEvent> store;
    public final zk6<SourceEvent> source;

    public CacheFactory(zk6<SourceEvent> observable, EventConsumer2<AnalyticsEvent> consumer2) {
        NanoClock nanoClock = NanoClock.INSTANCE;
        this.source = observable;
        this.store = consumer2;
        this.clock = nanoClock;
    }

    public final zk6<Object> asSingle() {
        return LensesUtils.fromProvider(this);
    }

    public final am6 asCompletable() {
        return this.source.e(new CacheEventMapper(this));
    }

    @Override
    public final Observable2<Object> observe() {
        return asSingle();
    }

    @Override
    public final Disposable subscribe() {
        return Preconditions2.fromRunnable((Runnable) asCompletable()::f);
    }
}
