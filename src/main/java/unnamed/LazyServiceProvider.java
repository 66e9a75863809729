/*
 * Each invoke builds a new pipeline over the owner's sessionProvider. It switches to each lens
 * fetch, keeps the TypeFilter matches that are FilterState, maps them, shares the result and
 * yields only the first item or null.
 */
package unnamed;

public final class LazyServiceProvider extends AbstractLambda implements ResultSupplier {
    public final LensDataSource owner;

    public LazyServiceProvider(LensDataSource lensDataSource) {
        super(0);
        this.owner = lensDataSource;
    }

    @Override
    public final Object invoke() {
        return this.owner.sessionProvider.switchMap(LensFetchMapper.INSTANCE).filter(TypeFilter.INSTANCE).ofType(FilterState.class).map(FilterStateMapper.INSTANCE).share().firstOrNull();
    }
}
