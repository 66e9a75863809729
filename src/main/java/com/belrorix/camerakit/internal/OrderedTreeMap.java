package com.belrorix.camerakit.internal;

public abstract class OrderedTreeMap {
    public Object size;

    public abstract void clear();
    public abstract Object containsKey(Object p0);
    public abstract Object find(Object p0, boolean p1);
    public abstract void removeInternal(OrderedTreeNode p0, boolean p1);
}
