package unnamed;

public final class StatusTransformer<Upstream, Downstream> implements dl6<AbstractLensMapper, AbstractLensMapper> {
    public final zk6 upstream;
    public final ConfigContract scheduler;
    public final TimeoutDisposable cache;
    public final AbstractNamespace logger;

    public StatusTransformer(zk6 observable, ConfigContract configContract, TimeoutDisposable timeoutDisposable, AbstractNamespace abstractNamespace) {
        this.upstream = observable;
        this.scheduler = configContract;
        this.cache = timeoutDisposable;
        this.logger = abstractNamespace;
    }

    @Override
    public final cl6<AbstractLensMapper> a(zk6<AbstractLensMapper> upstream2) {
        return this.upstream.h(new StatusTransformerMapper(this, upstream2));
    }
}
