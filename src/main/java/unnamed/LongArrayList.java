/*
 * A growable list of primitive longs backed by an array that doubles when full; size counts the
 * used slots, and clone and toString only read those.
 */
package unnamed;

public class LongArrayList implements Cloneable {
    public long[] elements;
    public int size;

    public LongArrayList(int i) {
        // Capacity must be positive because a zero-length array doubled stays zero-length, so add
        // could never make room.
        if (i > 0) {
            this.elements = new long[i];
            this.size = 0;
            return;
        }
        throw new IllegalArgumentException(TextUtils2.concatInt("The capacity should be positive:", i));
    }

    public final void add(long j) {
        long[] jArr = this.elements;
        // For example, capacity 2 holding 2 values grows to 4 on the third add, with the existing
        // values copied over first.
        if (this.size + 1 > jArr.length) {
            long[] jArr2 = new long[(jArr.length * 2)];
            System.arraycopy(jArr, 0, jArr2, 0, jArr.length);
            this.elements = jArr2;
        }
        this.elements[this.size] = j;
        this.size++;
    }

    @Override
    public Object clone() {
        // The copy keeps the same capacity, but only the used slots are copied.
        LongArrayList copy = new LongArrayList(this.elements.length);
        System.arraycopy(this.elements, 0, copy.elements, 0, this.size);
        copy.size = this.size;
        return copy;
    }

    @Override
    public String toString() {
        if (this.size == 0) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(this.elements[0]);
        for (int i = 1; i != this.size; i++) {
            sb.append(',');
            sb.append(' ');
            sb.append(this.elements[i]);
        }
        sb.append(']');
        return sb.toString();
    }
}
