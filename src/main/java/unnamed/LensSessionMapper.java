/*
 * Function applied to a ComponentProvider session that builds a lens stream labelled with the
 * request's tag. It prepares a network stream from the repository's request resolver for the
 * request's id and group id, mapped through the loader, then flat-maps the face tracker's lens
 * updates, defaulting to null, through ConditionalFallback with the cache flag and that network
 * stream.
 */
package unnamed;

public final class LensSessionMapper<T, R> implements ThrowingFunction {

    public final LensComponent4 loader;
    public final LensesRequest lensSource;
    public final boolean useCache;

    @Override
    public final Object apply(Object o) {
        ComponentProvider it = (ComponentProvider) o;
        LensComponent4 loader = this.loader;
        // The stored request is cast to IdleState6, so any other LensesRequest fails here with
        // ClassCastException.
        IdleState6 lensSource = (IdleState6) this.lensSource;
        boolean useCache = this.useCache;
        String tag = lensSource.tag;

        Observable2 network = ((RequestResolver) it.getLensRepository()
                .requestResolver.getValue())
                .observe(new ActivationRequest(lensSource.id, lensSource.groupId))
                .map(new ValueHolderMapper(loader));

        return PreviewRequests.withLabel(it.getFaceTracker().observeLenses()
                .withDefault(null)
                .flatMap(new ConditionalFallback(useCache, network)), tag);
    }

    public LensSessionMapper(LensComponent4 loader, LensesRequest lensSource, boolean useCache) {
        super();
        this.loader = loader;
        this.lensSource = lensSource;
        this.useCache = useCache;
    }
}
