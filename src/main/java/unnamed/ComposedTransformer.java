/*
 * Adapts an upstream ItemSource stream by switch-mapping the stored source through a
 * ResultMapper26 that wraps that upstream.
 */
package unnamed;

public final class ComposedTransformer<Upstream, Downstream> implements ObservableTransformer<ItemSource, ItemSource> {
    public final Observable2 source;

    @Override
    public final Publisher<ItemSource> apply(Observable2<ItemSource> upstream) {
        return source.switchMap(new ResultMapper26(upstream));
    }

    public ComposedTransformer(Observable2 source) {
        this.source = source;
    }
}
