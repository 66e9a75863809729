/*
 * Generic list backed by the object array data, where the first size slots hold elements and the
 * rest is spare capacity. Every mutator calls checkMutable first, and EMPTY has its mutable flag
 * cleared in the static block. Appends and inserts into a full array grow it to size*3/2+1.
 * Removals shift the tail left and never shrink the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * An implementation of {@link java.util.List} on top of an object array.
 */
public final class ObjectArrayList<E> extends AbstractMutableList<E> implements RandomAccess, Internal.ProtobufList<E> {

    public static final ObjectArrayList<Object> EMPTY = new ObjectArrayList<Object>(
        new Object[0], 0);

    static {
        EMPTY.mutable = false;
    }

    public E[] data;
    public int size;

    @Override
    public final ObjectArrayList<E> mutableCopyWithCapacity(int capacity) {
        // The copy must fit all current elements; Arrays.copyOf pads with nulls up to capacity.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        E[] newData = Arrays.copyOf(data, capacity);
        return new ObjectArrayList<>(newData, size);
    }

    private ObjectArrayList(E[] data, int size) {
        this.data = data;
        this.size = size;
    }

    @Override
    public final E get(int index) {
        checkIndex(index);
        return data[index];
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    @Override
    public final E set(int index, E element) {
        checkMutable();
        checkIndex(index);
        E previousValue = data[index];
        data[index] = element;
        modCount++;
        return previousValue;
    }

    @Override
    public final void add(int index, E element) {
        checkMutable();
        // index equal to size is allowed and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        // With spare room the tail moves right by one in place.
        if (size < data.length) {
            // Shift everything over to make room
            System.arraycopy(data, index, data, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int newSize = (size * 3 / 2) + 1;
            // A generic array can't be created directly, so an Object[] is cast to E[].
            E[] newArray = (E[]) new Object[newSize];

            // Copy the first part directly
            System.arraycopy(data, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(data, index, newArray, index + 1, size - index);
            data = newArray;
        }

        data[index] = element;
        size++;
        modCount++;
    }

    @Override
    public final boolean add(E element) {
        checkMutable();
        if (size == data.length) {
            // Example: a full array of 2 grows to 2*3/2+1 = 4; a zero-length array grows to 1.
            int newSize = (size * 3 / 2) + 1;
            E[] newArray = Arrays.copyOf(data, newSize);
            data = newArray;
        }

        data[size++] = element;
        modCount++;
        return true;
    }

    @Override
    public final E remove(int index) {
        checkMutable();
        checkIndex(index);
        E value = data[index];
        // Removing the last element needs no shift; decrementing size drops it.
        if (index < size - 1) {
            System.arraycopy(data, index + 1, data, index, size - index - 1);
        }

        size--;
        modCount++;
        return value;
    }

    @Override
    public final int size() {
        return size;
    }

}
