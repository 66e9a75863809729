package com.belrorix.camerakit.internal;

/** A node of an {@link OrderedTreeMap}: its key, and the next node in insertion order. */
public class OrderedTreeNode {
    public Object key;
    public OrderedTreeNode next;
}
