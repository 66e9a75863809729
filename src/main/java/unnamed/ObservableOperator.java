/*
 * Operator that turns an upstream observable into a publisher via the source's publish call,
 * keeping paging and capacity settings for the mapper.
 */
package unnamed;

public final class ObservableOperator<Upstream, Downstream> implements Operator {
    public final LensNvResult source;
    public final Integer pageSize;
    public final Integer maxCapacity;
    public final Integer initialCapacity;
    public final Integer maxRetries;
    public final Integer threshold;
    public final boolean enabled;

    public ObservableOperator(LensNvResult source, Integer pageSize, Integer maxCapacity, Integer initialCapacity, Integer maxRetries, Integer threshold) {
        this.source = source;
        this.pageSize = pageSize;
        this.maxCapacity = maxCapacity;
        this.initialCapacity = initialCapacity;
        this.maxRetries = maxRetries;
        this.threshold = threshold;
        // The enabled flag is always true, since this constructor takes no value for it.
        this.enabled = true;
    }

    @Override
    public final Publisher apply(Observable2 upstream) {
        // Both this operator, with its settings, and the upstream are given to the carousel
        // mapper.
        return this.source.publish(new CarouselItemMapper2(this, upstream));
    }
}
