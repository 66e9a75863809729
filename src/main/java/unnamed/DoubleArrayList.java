/*
 * List of doubles kept in the primitive array data, where the first size slots hold elements and
 * the rest is spare capacity. Every mutating method calls checkMutable before it changes anything,
 * and EMPTY has its mutable flag cleared in the static block. Appends and inserts into a full
 * array grow it to size*3/2+1. Bulk addAll from another DoubleArrayList grows the array to exactly
 * the combined size. The List methods take and return boxed Double values.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An implementation of {@link java.util.List} on top of a primitive double array.
 */
public final class DoubleArrayList extends AbstractMutableList implements FlexibleList, RandomAccess, PrimitiveList {

    public static final DoubleArrayList EMPTY = new DoubleArrayList(new double[0], 0);

    static {
        EMPTY.mutable = false;
    }

    /**
     * Slots from size up to data.length are spare; removals shift elements down but don't clear
     * the slots they leave behind.
     */
    public double[] data;
    public int size;

    @Override
    public final InternalUtil.ProtoList mutableCopyWithCapacity(int capacity) {
        // The copy must hold every current element, so capacity 3 with size 5 is refused.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        // Arrays.copyOf pads with 0.0 or drops spare slots to reach exactly capacity.
        return new DoubleArrayList(Arrays.copyOf(data, capacity), size);
    }

    private DoubleArrayList(double[] data, int size) {
        this.data = data;
        this.size = size;
    }

    @Override
    public final int size() {
        return size;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + size;
    }

    public final void appendDouble(double value) {
        checkMutable();
        if (size == data.length) {
            // Example: a full array of 4 grows to 4*3/2+1 = 7; the +1 lets a zero-length array
            // grow to 1.
            int newSize = (size * 3 / 2) + 1;
            double[] newArray = new double[newSize];
            System.arraycopy(data, 0, newArray, 0, size);
            data = newArray;
        }

        data[size++] = value;
    }

    @Override
    public final boolean addAll(Collection collection) {
        checkMutable();
        InternalUtil.checkNotNull(collection);
        // Other collection types are added one element at a time by the superclass.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }

        DoubleArrayList list = (DoubleArrayList) collection;
        if (list.size() == 0) {
            return false;
        }

        // Room left below Integer.MAX_VALUE; if the incoming list is larger, size plus its size
        // would wrap negative.
        int overflow = Integer.MAX_VALUE - size;
        if (overflow < list.size()) {
            // We can't actually represent a list this large.
            throw new OutOfMemoryError();
        }

        int newSize = size + list.size();
        if (newSize > data.length) {
            // Grows to exactly the combined size, leaving no spare room.
            data = Arrays.copyOf(data, newSize);
        }

        // Copies only the other list's first size values, ignoring its spare slots.
        System.arraycopy(list.data, 0, data, size, list.size());
        size = newSize;
        modCount++;
        return true;
    }


    @Override
    public final Object set(int index, Object element) {
        // The cast runs before checkMutable, so a non-Double argument throws ClassCastException,
        // or NullPointerException for null, even on an immutable list.
        double value = (Double) element;
        checkMutable();
        checkIndex(index);
        double previousValue = data[index];
        data[index] = value;
        return previousValue;
    }

    @Override
    public final void add(int index, Object element) {
        double value = (Double) element;
        checkMutable();
        // index equal to size is allowed and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }

        // With spare capacity the tail moves right by one in place; arraycopy copes with the
        // overlapping ranges.
        if (size < data.length) {
            // Shift everything over to make room
            System.arraycopy(data, index, data, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int newSize = (size * 3 / 2) + 1;
            double[] newArray = new double[newSize];

            // Copy the first part directly
            System.arraycopy(data, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(data, index, newArray, index + 1, size - index);
            data = newArray;
        }

        data[index] = value;
        size++;
        modCount++;
    }

    @Override
    public final Object remove(int index) {
        checkMutable();
        checkIndex(index);
        double value = data[index];
        // Removing the last element needs no shift; decrementing size drops it.
        if (index < size - 1) {
            System.arraycopy(data, index + 1, data, index, size - index - 1);
        }

        size--;
        modCount++;
        return value;
    }

    @Override
    public final boolean add(Object element) {
        appendDouble(((Double) element).doubleValue());
        return true;
    }


    @Override
    public final Object get(int index) {
        checkIndex(index);
        return data[index];
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof Double)) {
            return -1;
        }
        double value = (Double) o;
        int length = size;
        for (int i = 0; i < length; i++) {
            // Uses ==, so NaN is never found and 0.0 matches -0.0, unlike equals, which compares
            // bit patterns.
            if (data[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DoubleArrayList)) {
            // Lists of any other type are compared by the superclass.
            return super.equals(o);
        }

        DoubleArrayList other = (DoubleArrayList) o;
        if (size != other.size) {
            return false;
        }

        double[] arr = other.data;
        for (int i = 0; i < size; i++) {
            // Comparing bit patterns makes NaN equal to NaN and makes 0.0 differ from -0.0.
            if (Double.doubleToLongBits(data[i]) != Double.doubleToLongBits(arr[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            // Hashes the same bit patterns that equals compares, so equal lists get equal hashes.
            result = (31 * result) + InternalUtil.hashLong(Double.doubleToLongBits(data[i]));
        }
        return result;
    }

    @Override
    public final boolean remove(Object o) {
        checkMutable();
        for (int i = 0; i < size; i++) {
            // data[i] is boxed to a Double, so only a Double argument can match, and a null
            // argument throws NullPointerException.
            if (o.equals(data[i])) {
                // Shifts the tail left over the first match only; later duplicates stay.
                System.arraycopy(data, i + 1, data, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        checkMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Example: with size 6 and range 1 to 3, indices 3 to 5 move down to 1 to 3 and size
        // becomes 4.
        System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

}
