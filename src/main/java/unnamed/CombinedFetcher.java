/*
 * Turns a ComponentProvider into one BridgedObservable, built from the initial source and the
 * change stream picked out by UpdateSelector, each mapped with that provider.
 */
package unnamed;

public final class CombinedFetcher<T, R> implements ValueFunction {
    public final SourceHolder source;

    @Override
    public final Object a(Object o) {
        ComponentProvider provider = (ComponentProvider) o;
        return BridgedObservable.a(source.sources.initial.h(new ProviderMapper(provider)),
                source.sources.changes.a(UpdateSelector.INSTANCE).h(new UpdateMapper(provider)));
    }

    public CombinedFetcher(SourceHolder source) {
        this.source = source;
    }

}
