package com.belrorix.camerakit.internal;

public interface OrderedTreeMap {
    void clear();
    Object containsKey(Object p0);
    Object find(Object p0, boolean p1);
    void removeInternal(OrderedTreeNode p0, boolean p1);
}
