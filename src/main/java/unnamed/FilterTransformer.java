/*
 * Transformer that combines each upstream item with the latest value of a boolean flag stream
 * through MuteStateCombiner. The flag stream is first passed through g(Boolean.FALSE) before
 * combining.
 */
package unnamed;

public final class FilterTransformer implements ObservableSourceTransformer<AbstractLensMapper, AbstractLensMapper> {
    public final BridgedObservable<Boolean> flag;

    public FilterTransformer(BridgedObservable<Boolean> observable) {
        this.flag = observable;
    }

    @Override
    public final ObservableItemSource<AbstractLensMapper> a(BridgedObservable<AbstractLensMapper> observable) {
        PairObservables observables = PairObservables.a;
        BridgedObservable combined = BridgedObservable.a(observable, this.flag.g(Boolean.FALSE), new MuteStateCombiner());
        if (combined != null) {
            return combined;
        }
        // This is reached only when the combined stream is null. NullSafeEquals.a() is called
        // first, and then throw null raises a NullPointerException.
        NullSafeEquals.a();
        throw null;
    }
}
