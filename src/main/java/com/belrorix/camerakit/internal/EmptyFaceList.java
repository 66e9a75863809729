package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty, read-only list (of faces, actions, items ...) that callers hand on as a List. */
public final class EmptyFaceList extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyFaceList INSTANCE = new EmptyFaceList();

    private EmptyFaceList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
