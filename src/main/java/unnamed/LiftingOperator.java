/*
 * Transformer that combines any stream passed to it with the single source stream held since
 * construction, using LatestCombiner.INSTANCE for every combination.
 */
package unnamed;

public final class LiftingOperator<Upstream, Downstream> implements ObservableSourceTransformer {
    @Override
    public final ObservableItemSource a(BridgedObservable observable) {
        return BridgedObservable.a(observable, this.source, LatestCombiner.INSTANCE);
    }

    public final BridgedObservable source;

    public LiftingOperator(BridgedObservable source) {
        this.source = source;
    }
}
