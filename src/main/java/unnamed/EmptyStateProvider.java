package unnamed;

public final class EmptyStateProvider implements RequestSource {
    public static final EmptyStateProvider INSTANCE = new EmptyStateProvider();

    @Override
    public final zk6<RequestResult> load(CacheRequest contentRequest) {
        return (zk6) zk6.from(Preconditions2.just(EmptyObservable2.EMPTY));
    }
}
