/*
 * Component that pairs a BridgedObservable source with an AnalyticsEvent consumer and the fixed
 * NanoClock instance. observe() goes through LensesUtils.fromProvider, and subscribe() maps the
 * source with a CacheEventMapper that receives this object.
 */
package unnamed;

public final class CacheFactory implements Component {
    public final TimeConverter clock;
    public final EventConsumer2<AnalyticsEvent> store;
    public final BridgedObservable<SourceEvent> source;

    public CacheFactory(BridgedObservable<SourceEvent> observable, EventConsumer2<AnalyticsEvent> consumer2) {
        NanoClock nanoClock = NanoClock.INSTANCE;
        this.source = observable;
        this.store = consumer2;
        this.clock = nanoClock;
    }

    public final BridgedObservable<Object> asSingle() {
        return LensesUtils.fromProvider(this);
    }

    public final DisposableResource asCompletable() {
        return this.source.e(new CacheEventMapper(this));
    }

    @Override
    public final Observable2<Object> observe() {
        return asSingle();
    }

    @Override
    public final Disposable subscribe() {
        // asCompletable() is evaluated when the method reference is built, so CacheEventMapper is
        // applied to the source at this point; the Disposable only wraps the bound reference to
        // that result.
        return Preconditions2.fromRunnable((Runnable) asCompletable()::f);
    }
}
