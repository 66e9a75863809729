/*
 * Joins the upstream with two other streams through Lenses2.combine and maps the combined values
 * with ResultMapper17.INSTANCE.
 */
package unnamed;

public final class ZipWithFlagTransformer implements ObservableTransformer<AbstractLensMapper, AbstractLensMapper> {
    public final Observable<AbstractBaseHolder> sourceObservable;
    public final Observable<Boolean> flagObservable;

    public ZipWithFlagTransformer(Observable<AbstractBaseHolder> sourceObservable, Observable<Boolean> flagObservable) {
        this.sourceObservable = sourceObservable;
        this.flagObservable = flagObservable;
    }

    @Override
    public final ObservableSource<AbstractLensMapper> apply(Observable<AbstractLensMapper> observable) {
        Lenses2 instance = Lenses2.INSTANCE;
        // Argument order is upstream, then the source stream after d with
        // DefaultCountKey.INSTANCE, then the flag stream after d with Boolean.FALSE.
        return Lenses2.combine(observable, this.sourceObservable.d(DefaultCountKey.INSTANCE), this.flagObservable.d(Boolean.FALSE)).e(ResultMapper17.INSTANCE);
    }
}
