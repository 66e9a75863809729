package com.belrorix.camerakit.internal;

/**
 * A map kept in insertion order over a balanced tree of {@link OrderedTreeNode}s; its key set is
 * a {@link MapKeySet}.
 */
public abstract class OrderedTreeMap {
    public int size;

    public abstract void clear();

    public abstract boolean containsKey(Object key);

    /** The node of {@code key}, made when {@code create} is set and there is none. */
    public abstract OrderedTreeNode find(Object key, boolean create);

    /** Removes {@code node}, rebalancing the tree when {@code unlink} is set. */
    public abstract void removeInternal(OrderedTreeNode node, boolean unlink);
}
