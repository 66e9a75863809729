/*
 * Builds the downstream publisher by combining the latest values of the two Flowable sources
 * through a CarouselLayoutFunction bound to the upstream. Each combined value is then flat-mapped
 * through LayoutSanitizer.
 */
package unnamed;

/**
 * Combines both sources with the upstream.
 */
public final class CombinedTransformer<Upstream, Downstream> implements Operator {

    public final Flowable2 first;
    public final Flowable2 second;

    public CombinedTransformer(Flowable2 first, Flowable2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Publisher apply(Observable2 upstream) {
        ZipUtils zipUtils = ZipUtils.instance;
        return Flowable2.combineLatest(
                first, second,
                new CarouselLayoutFunction(upstream))
                .flatMap(LayoutSanitizer.INSTANCE);
    }
}
