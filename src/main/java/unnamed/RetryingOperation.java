package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Wraps a resolver. observe results pass through a checker, and resolve also starts a
 * background action after the wrapped call.
 */
public final class RetryingOperation implements RequestResolver {
    public final RequestResolver<? super Object, Boolean> delegate;
    public final RequestResolver inner;
    public final ResolverDecorator owner;

    public RetryingOperation(RequestResolver resolver, ResolverDecorator owner) {
        this.inner = resolver;
        this.owner = owner;
        // delegate and inner hold the same resolver, seen under two type views.
        this.delegate = resolver;
    }

    @Override
    public final LensNvResult<Boolean> observe(Object obj) {
        return this.inner.observe(obj).chain(new ResultChecker(this, obj));
    }

    @Override
    public final Observable2<Boolean> fetch(Object obj) {
        return this.delegate.fetch(obj);
    }

    @Override
    public final Observable2<LoadedAsset> resolveWithTimeout(long j, TimeUnit timeUnit) {
        return this.delegate.resolveWithTimeout(j, timeUnit);
    }

    @Override
    public final Object resolve(Object obj) {
        Object result = this.inner.resolve(obj);
        // The action starts only after inner.resolve returns normally and is not awaited, so the
        // result comes back immediately. If inner throws, no action starts.
        CompletableTask.create(new ResolverAction(this)).runOn(this.owner.component.schedulers.worker()).start();
        return result;
    }
}
