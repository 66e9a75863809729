/*
 * Growable list of primitive longs that avoids boxing; it starts with room for 32 and doubles when
 * full.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public int size;
    public long[] values = new long[32];

    public final long get(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(TextUtils2.buildWithInt("Invalid index ", i, ", size is ").append(this.size).toString());
        }
        return this.values[i];
    }

    public final void add(long value) {
        if (this.size == this.values.length) {
            // Doubling keeps appends amortized constant time: the 33rd add grows the array from 32
            // to 64 slots.
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }
        long[] array = this.values;
        int i = this.size;
        this.size = i + 1;
        array[i] = value;
    }
}
