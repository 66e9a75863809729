package unnamed;

public final class FilterTransformer implements dl6<AbstractLensMapper, AbstractLensMapper> {
    public final zk6<Boolean> flag;

    public FilterTransformer(zk6<Boolean> observable) {
        this.flag = observable;
    }

    @Override
    public final cl6<AbstractLensMapper> a(zk6<AbstractLensMapper> observable) {
        z87 observables = z87.a;
        zk6 combined = zk6.a(observable, this.flag.g(Boolean.FALSE), new MuteStateCombiner());
        if (combined != null) {
            return combined;
        }
        gd7.a();
        throw null;
    }
}
