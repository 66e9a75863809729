/*
 * Stream transformer whose result starts from its stored upstream, not from the stream passed to
 * it. Method a applies h to the stored upstream with a StatusTransformerMapper that holds this
 * object and the incoming stream. The scheduler, cache and logger are only stored here and can be
 * reached through this object.
 */
package unnamed;

public final class StatusTransformer<Upstream, Downstream> implements ObservableSourceTransformer<AbstractLensMapper, AbstractLensMapper> {
    public final BridgedObservable upstream;
    public final ConfigContract scheduler;
    public final TimeoutDisposable cache;
    public final AbstractNamespace logger;

    public StatusTransformer(BridgedObservable observable, ConfigContract configContract, TimeoutDisposable timeoutDisposable, AbstractNamespace abstractNamespace) {
        this.upstream = observable;
        this.scheduler = configContract;
        this.cache = timeoutDisposable;
        this.logger = abstractNamespace;
    }

    @Override
    public final ObservableItemSource<AbstractLensMapper> a(BridgedObservable<AbstractLensMapper> upstream2) {
        return this.upstream.h(new StatusTransformerMapper(this, upstream2));
    }
}
