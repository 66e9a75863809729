/*
 * Builds one shared stream from the owner's upstream: the raw upstream values, merged with a
 * branch that scans them into state from DEFAULT_STATE, filters, keeps PageResult values and
 * flat-maps each into a fetch.
 */
package unnamed;

public final class LoadPagesAction extends AbstractLambda implements ResultSupplier {
    public final StateHolder owner;

    public LoadPagesAction(StateHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Observable2<PageResult> upstreamStates = owner.upstream.get();
        Observable2<Object> pageLoads = upstreamStates
                .scan(StateHolder.DEFAULT_STATE, new ScanReducer(this))
                .filter(ExcludeMatchingPredicate.INSTANCE)
                .ofType(PageResult.class)
                .flatMap(new FlatMapFetch(this))
                .map(ConstantEmptyMapper.INSTANCE);
        return Observable2.merge(upstreamStates, pageLoads).share();
    }
}
