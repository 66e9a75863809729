/*
 * Pairs a component graph with a lazy value whose factory, a CreatedLogFactory, receives this
 * holder.
 */
package unnamed;

public final class LazyHolder2 {

    public final ComponentGraph source;
    public final LazyHolder lazy;

    public LazyHolder2(ComponentGraph source) {
        super();
        this.source = source;

        this.lazy = RuntimeUtils.lazy(new CreatedLogFactory(this));
    }
}
