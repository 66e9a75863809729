/*
 * RequestSource whose load ignores the request and returns a BridgedObservable made from
 * EmptyObservable2.EMPTY wrapped by Preconditions2.just; shared through INSTANCE.
 */
package unnamed;

public final class EmptyStateProvider implements RequestSource {
    public static final EmptyStateProvider INSTANCE = new EmptyStateProvider();

    @Override
    public final BridgedObservable<RequestResult> load(CacheRequest contentRequest) {
        return (BridgedObservable) BridgedObservable.from(Preconditions2.just(EmptyObservable2.EMPTY));
    }
}
