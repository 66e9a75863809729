/*
 * Lazily starts a prefetch by passing the component's resource requests to its client.
 */
package unnamed;

public final class DisposableProvider extends AbstractLambda implements ResultSupplier {
    public final PrefetchComponent this$0;

    public DisposableProvider(PrefetchComponent prefetchComponent) {
        super(0);
        this.this$0 = prefetchComponent;
    }

    @Override
    public final Object invoke() {
        PrefetchComponent prefetchComponent = this.this$0;
        // The client's result is cast to Disposable, so the caller can later cancel the request.
        return (Disposable) prefetchComponent.client.request(prefetchComponent.resourceRequests());
    }
}
