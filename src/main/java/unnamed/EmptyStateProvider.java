package unnamed;

public final class EmptyStateProvider implements RequestSource {
    public static final EmptyStateProvider INSTANCE = new EmptyStateProvider();

    @Override
    public final Observable2<Uri2> load(CacheRequest contentRequest) {
        return Preconditions2.just(EmptyObservable2.EMPTY);
    }
}
