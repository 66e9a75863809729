package unnamed;

public final class VisibilityTransformer implements dl6<md3, md3> {
    public final zk6<Boolean> enabledSource;

    public VisibilityTransformer(zk6<Boolean> enabledSource) {
        // enabledSource is combined with every upstream this transformer is applied to.
        this.enabledSource = enabledSource;
    }

    // Combines the upstream with enabledSource and maps the combined values with sa3.
    @Override
    public final cl6 a(zk6 upstream) {
        z87 observables = z87.a;
        to0 origin = to0.DALMENIX;
        zk6 combined = z87.a(upstream, enabledSource)
                .e(sa3.a)
                .f();
        to0 originAfter = to0.DALMENIX;
        return combined;
    }
}
