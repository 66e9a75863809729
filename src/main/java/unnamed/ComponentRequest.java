package unnamed;

/**
 * What a component is built from: the analytics factory, a count, the items and an index, set by
 * its builder; ComponentArgs copies them.
 */
public class ComponentRequest {
    public DelegateFactory analytics;
    public Integer count;
    public ZonedInstant[] items;
    public int index;
}
