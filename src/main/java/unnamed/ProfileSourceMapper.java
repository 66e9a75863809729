/*
 * Builds the search stream for a ComponentProvider. Tracker values and profile values are each
 * mapped, deduplicated and shared through replay().refCount(), then handed to SearchFunction.
 */
package unnamed;

public final class ProfileSourceMapper<T, R> implements ThrowingFunction {

    public final ProfileSource source;

    @Override
    public final Object apply(Object value) {
        final ComponentProvider provider = (ComponentProvider) value;

        Observable2 second = provider.getFaceTracker().observe().map(TrackerValueMapper.INSTANCE).distinctUntilChanged().replay().refCount();
        Observable2 first = source.localSource.map(ProfileValueMapper.INSTANCE).distinctUntilChanged().replay().refCount();

        SearchFunction search = new SearchFunction(first, provider, second);

        // Waits for the first tracker event that passes TrackerEventFilter. It flat-maps that
        // event with ConstantMapper8 over the shared tracker stream and switches each result
        // through SearchFunctionAdapter.
        return provider.getFaceTracker().observe().filter(TrackerEventFilter.INSTANCE).take(1L)
                .flatMap(new ConstantMapper8(second)).switchMap(new SearchFunctionAdapter(search));
    }

    public ProfileSourceMapper(ProfileSource localSource) {
        this.source = localSource;
    }
}
