/*
 * Callable that reads source.delegate when called rather than at construction, then returns that
 * delegate's get() result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DelegatingCallable<V> implements Callable {

    public final CacheCheckingLoader source;

    public DelegatingCallable(final CacheCheckingLoader source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return source.delegate.get();
    }
}
