package com.belrorix.camerakit.internal;

/**
 * A map kept in insertion order over a balanced tree of {@link OrderedTreeNode}s; its key set is
 * a {@link MapKeySet}. The nodes link in insertion order behind {@link #header} (the map is empty
 * when the header links to itself); modCount counts the changes so that iterators notice
 * concurrent ones.
 */
public abstract class OrderedTreeMap {
    public final OrderedTreeNode header = new OrderedTreeNode();
    public int size;
    public int modCount;

    public OrderedTreeMap() {
        this.header.next = this.header;
    }

    public abstract void clear();

    public abstract boolean containsKey(Object key);

    /** The node of {@code key}, made when {@code create} is set and there is none. */
    public abstract OrderedTreeNode find(Object key, boolean create);

    /** Removes {@code node}, rebalancing the tree when {@code unlink} is set. */
    public abstract void removeInternal(OrderedTreeNode node, boolean unlink);
}
