/*
 * Transforms an md3 stream by pairing it with enabledSource through PairObservables.a, mapping
 * each pair with EnabledItemMapper.a and applying f() to the result. Only upstream and
 * enabledSource determine the returned stream.
 */
package unnamed;

public final class VisibilityTransformer implements ObservableSourceTransformer<md3, md3> {
    public final BridgedObservable<Boolean> enabledSource;

    public VisibilityTransformer(BridgedObservable<Boolean> enabledSource) {
        this.enabledSource = enabledSource;
    }

    // Combines the upstream with enabledSource and maps the combined values with EnabledItemMapper.
    @Override
    public final ObservableItemSource a(BridgedObservable upstream) {
        PairObservables observables = PairObservables.a;
        to0 origin = to0.DALMENIX;
        BridgedObservable combined = PairObservables.a(upstream, enabledSource)
                .e(EnabledItemMapper.a)
                .f();
        to0 originAfter = to0.DALMENIX;
        return combined;
    }
}
