package unnamed;

public final class ResultTransformer<Upstream, Downstream> implements dl6<BaseMapper, BaseMapper> {
    public static final ResultTransformer INSTANCE = new ResultTransformer<>();

    @Override
    public final cl6<BaseMapper> a(zk6<BaseMapper> observable) {
        return observable.a(NonSe2Predicate.instance);
    }
}
