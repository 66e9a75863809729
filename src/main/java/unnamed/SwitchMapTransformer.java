/*
 * Transforms a stream by passing it to h with a LensResultMapper that is given this transformer
 * and so can reach its FeatureFlags2 source.
 */
package unnamed;

public final class SwitchMapTransformer implements ObservableTransformer<AbstractLensMapper, AbstractLensMapper> {
    public final FeatureFlags2 source;

    public SwitchMapTransformer(FeatureFlags2 featureFlags2) {
        this.source = featureFlags2;
    }

    @Override
    public final ObservableSource<AbstractLensMapper> apply(Observable<AbstractLensMapper> observable) {
        return observable.h(new LensResultMapper(this));
    }
}
