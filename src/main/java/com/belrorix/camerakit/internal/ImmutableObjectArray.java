/*
 * Fixed-size list view over an array in which size, not the array's length, bounds every read and
 * copy.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ImmutableObjectArray extends ImmutableArrayListBase {
    public static final ImmutableObjectArray EMPTY = new ImmutableObjectArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int size;

    public ImmutableObjectArray( int i,  Object[] elements) {
        // The array reference is kept as given, so later changes to it show through this list.
        this.elements = elements;
        this.size = i;
    }

    @Override
    public final int copyIntoArray( int i,  Object[] objArr) {
        // Copies the first size elements into objArr starting at i and returns the next free
        // index. For example, i = 2 with size 3 returns 5.
        System.arraycopy(this.elements, 0, objArr, i, this.size);
        return i + this.size;
    }

    @Override
    public final Object get( int i) {
        Preconditions2.checkElementIndex(i, this.size);
        return this.elements[i];
    }

    @Override
    public final int size() {
        return this.size;
    }
}
