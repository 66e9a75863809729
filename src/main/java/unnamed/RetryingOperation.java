/*
 * Decorates one inner RequestResolver. applyOperation chains the inner result into a ResultChecker
 * for the same input. applySingle and observeLoaded pass straight through to the inner resolver.
 * apply returns the inner result after starting a ResolverAction on the owner's worker scheduler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class RetryingOperation implements RequestResolver {
    public final RequestResolver<? super Object, Boolean> delegate;
    public final RequestResolver inner;
    public final ResolverDecorator owner;

    public RetryingOperation(RequestResolver resolver, ResolverDecorator owner) {
        this.inner = resolver;
        this.owner = owner;
        // delegate and inner hold the same resolver object. delegate is the typed view used for
        // the pass-through calls.
        this.delegate = resolver;
    }

    @Override
    public final LensNvResult<Boolean> applyOperation(Object obj) {
        return this.inner.applyOperation(obj).chain(new ResultChecker(this, obj));
    }

    @Override
    public final Observable2<Boolean> applySingle(Object obj) {
        return this.delegate.applySingle(obj);
    }

    @Override
    public final Observable2<LoadedAsset> observeLoaded(long j, TimeUnit timeUnit) {
        return this.delegate.observeLoaded(j, timeUnit);
    }

    @Override
    public final Object apply(Object obj) {
        Object result = this.inner.apply(obj);
        // The action starts only after the inner apply has returned, and the method does not wait
        // for it before returning the result.
        CompletableTask.create(new ResolverAction(this)).runOn(this.owner.component.schedulers.worker()).start();
        return result;
    }
}
