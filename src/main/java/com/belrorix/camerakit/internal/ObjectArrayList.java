/*
 * Growable array-backed list that tracks its size separately from the length of its backing array.
 * Each mutator first calls ensureMutable, then bounds-checks the index, shifts elements with
 * System.arraycopy and increments modCount. When the array is full it grows to size*3/2+1 slots. A
 * shared EMPTY list is frozen in the static block.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractMutableList implements RandomAccess {
    public static final ObjectArrayList EMPTY = new ObjectArrayList(0, new Object[0]);
    public Object[] elements;
    public int size;

    static {
        // Marks the shared empty list immutable, because every user of EMPTY holds the same
        // object.
        EMPTY.mutable = false;
    }

    public ObjectArrayList(int i, Object[] objArr) {
        super();
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public void add(int i, Object obj) {
        ensureMutable();
        // Insertion accepts i == size, which appends at the end. get, set and remove require i <
        // size.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(MessageFormats.format(35, "Index:", i, ", Size:", this.size));
        }
        Object[] objArr = this.elements;
        int i2 = this.size;
        // With spare room, the tail shifts right by one in place. For example, with size 3 and an
        // insert at 1, elements 1..2 move to 2..3.
        if (i2 < objArr.length) {
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            // When the array is full, allocates size*3/2+1 slots (size 4 gives 7, size 0 gives 1).
            // The head and the tail are copied around the gap, so the array is copied once rather
            // than twice.
            Object[] objArr2 = new Object[(((i2 * 3) / 2) + 1)];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override
    public IntList copyWithCapacity(int i) {
        // Returns a copy whose capacity is at least the current size. A smaller capacity would
        // drop elements, so it throws IllegalArgumentException.
        if (i >= this.size) {
            return new ObjectArrayList(this.size, Arrays.copyOf(this.elements, i));
        }
        throw new IllegalArgumentException();
    }

    @Override
    public Object get(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(MessageFormats.format(35, "Index:", i, ", Size:", this.size));
        }
        return this.elements[i];
    }

    @Override
    public Object remove(int i) {
        ensureMutable();
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(MessageFormats.format(35, "Index:", i, ", Size:", this.size));
        }
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Shifts only when the removed element is not the last one. Removing the last element just
        // shrinks size.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object set(int i, Object obj) {
        ensureMutable();
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(MessageFormats.format(35, "Index:", i, ", Size:", this.size));
        }
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        // Grows by the same size*3/2+1 rule when full, so a zero-length array becomes length 1 on
        // the first add.
        if (i == objArr.length) {
            this.elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }
}
