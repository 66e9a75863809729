/*
 * Picks a transformer from a Boolean and applies it to searchTerm, returning the result. True
 * builds a CarouselLensExplorerEntryPointSeenStatusTransformer on loadingSubject's scheduler, and
 * false uses the shared FallbackTransformer.
 */
package unnamed;

public final class BooleanProfileMapper<T, R> implements ThrowingFunction {
    public final UpstreamMapper loadingSubject;
    public final Observable2 searchTerm;

    public BooleanProfileMapper(UpstreamMapper loadingSubject, Observable2 searchTerm) {
        super();
        this.loadingSubject = loadingSubject;
        this.searchTerm = searchTerm;
    }

    @Override
    public final Object apply(Object enabled) {
        return (((Boolean)enabled).booleanValue() ? new CarouselLensExplorerEntryPointSeenStatusTransformer(this.loadingSubject.scheduler) : FallbackTransformer.INSTANCE).apply(this
            .searchTerm);
    }
}
