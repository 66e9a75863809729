package com.belrorix.camerakit.internal;

import java.util.TreeMap;

/** A map kept in the order of its comparable keys. */
public class SortedArrayMap extends TreeMap {
    public Object putComparable(Comparable key, Object value) {
        return put(key, value);
    }
}
