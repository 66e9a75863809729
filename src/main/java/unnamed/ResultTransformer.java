/*
 * Singleton transformer that applies observable.a with NonSe2Predicate.instance to each BaseMapper
 * stream it receives.
 */
package unnamed;

public final class ResultTransformer<Upstream, Downstream> implements ObservableSourceTransformer<BaseMapper, BaseMapper> {
    public static final ResultTransformer INSTANCE = new ResultTransformer<>();

    @Override
    public final ObservableItemSource<BaseMapper> a(BridgedObservable<BaseMapper> observable) {
        return observable.a(NonSe2Predicate.instance);
    }
}
