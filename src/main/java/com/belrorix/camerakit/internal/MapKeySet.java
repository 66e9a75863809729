package com.belrorix.camerakit.internal;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapKeySet extends AbstractSet {
    public final OrderedTreeMap map;

    public MapKeySet(OrderedTreeMap orderedTreeMap) {
        this.map = orderedTreeMap;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new KeySetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        OrderedTreeMap treeMap = this.map;
        treeMap.getClass();
        boolean z = false;
        OrderedTreeNode node;
        if (obj != null) {
            try {
                node = treeMap.find(obj, false);
            } catch (ClassCastException e) {
                node = null;
            }
        } else {
            node = null;
        }
        if (node != null) {
            treeMap.removeInternal(node, true);
        }
        if (node != null) {
            z = true;
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
