/*
 * Read-only list over the first size slots of a backing array; EMPTY_LIST wraps a zero-length
 * array.
 */
package unnamed;

public class ImmutableArrayList<E> extends bn<E> {
    public static final bn<Object> EMPTY_LIST = new ImmutableArrayList<>(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int size;

    /**
     * The array is stored as given, and any slots at or beyond index i are ignored.
     */
    public ImmutableArrayList(Object[] objArr, int i) {
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final int b(Object[] objArr, int i) {
        // Copies size elements to objArr starting at offset i and returns the next free offset;
        // for example, size 3 at offset 2 returns 5.
        System.arraycopy(this.elements, 0, objArr, i, this.size);
        return i + this.size;
    }

    @Override
    public E get(int i) {
        // The bound is size, not the array length, so spare slots stay unreachable.
        LensesUtils.checkElementIndex(i, this.size);
        return (E) this.elements[i];
    }

    @Override
    public int size() {
        return this.size;
    }
}
