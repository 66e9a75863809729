package unnamed;

public final class LiftingOperator<Upstream, Downstream> implements dl6 {
    @Override
    public final cl6 a(zk6 observable) {
        return zk6.a(observable, this.source, LatestCombiner.INSTANCE);
    }

    public final zk6 source;

    public LiftingOperator(zk6 source) {
        this.source = source;
    }
}
