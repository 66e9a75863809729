/*
 * Flat-maps each upstream layout configuration through a ViewModelMapper that is given this
 * transformer, so the mapper can reach the stored source.
 */
package unnamed;

public final class UpstreamTransformer<Upstream, Downstream> implements Operator<LayoutConfiguration2, LayoutConfiguration2> {
    public final LensNvResult source;

    public UpstreamTransformer(LensNvResult lensNvResult) {
        this.source = lensNvResult;
    }

    @Override
    public final Publisher<LayoutConfiguration2> apply(Observable2<LayoutConfiguration2> upstream) {
        return upstream.flatMap(new ViewModelMapper(this));
    }
}
