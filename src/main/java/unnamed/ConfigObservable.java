/*
 * Subscription source that, for each observer, first attaches a dispose action bound to this
 * object. It then emits one ContentOpened value, built from a ReaderContent over the provider and
 * the request key, plus the module's scheduler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigObservable<T> implements bl6<SessionSource> {
    public final ResultLookupMapper module;
    public final BlobReader provider;

    @Override
    public final void a(final al6<SessionSource> observer) {
        Disposable disposable = PreconditionShortcuts.a(new ConfigDisposeAction(this));
        yx6<SessionSource> emitter = (yx6) observer;
        DisposableHelper.a((AtomicReference) emitter, disposable);

        emitter.b(new ContentOpened(
                new ReaderContent(this.provider, this.module.request.getKey()),
                this.module.request.getKey(),
                this.module.scheduler));
    }

    public ConfigObservable(ResultLookupMapper module, BlobReader provider) {
        this.module = module;
        this.provider = provider;
    }
}
