/*
 * Callable that resolves a request id into a set of disposables through the dispatcher's URI
 * resolver chain.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Callable;

public final class ObjectSetCallable<V> implements Callable {
    public final FilterRequest request;
    public final UriRequestDispatcher this$0;

    public ObjectSetCallable(FilterRequest request, UriRequestDispatcher uriRequestDispatcher) {
        this.request = request;
        this.this$0 = uriRequestDispatcher;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Set<Disposable> result = this.this$0.uriResolver.delegate.source.resolve(this.request.requestId.value);
        // A null result is swapped for NoValue.INSTANCE, so the callable never returns null.
        return result != null ? result : NoValue.INSTANCE;
    }
}
