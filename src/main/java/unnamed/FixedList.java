/*
 * A read-only list over the first size slots of an array. The size is fixed at construction, and
 * get reads array slots directly.
 */
package unnamed;

import java.util.RandomAccess;

/** An immutable list over the first size entries of an array. */
public final class FixedList<E> extends ImmutableList<E> implements RandomAccess {
    public final transient Object[] array;
    public final transient int size;

    public FixedList(Object[] array, int size) {
        // The array is kept as given, not copied, so later writes to it show through the list.
        this.array = array;
        this.size = size;
    }

    public static <E> FixedList<E> asFixedList(Object[] array, int size) {
        return new FixedList<>(array, size);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final E get(int index) {
        t.a(index, this.size);
        return (E) this.array[index];
    }

    @Override
    public final int size() {
        return this.size;
    }
}
