/*
 * A value key made of an index, a byte array and an offset/length pair. Equality and hashing use
 * the whole array's contents through Arrays.equals and Arrays.hashCode, not only the bytes inside
 * the offset/length window. The array is stored as given, so changing its bytes after the key goes
 * into a hash collection changes its hash.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
    public final int index;
    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteArrayKey(int index, byte[] data, int offset, int length) {
        this.index = index;
        this.data  = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        boolean ret = false;
        // The same reference is equal without any field checks.
        if (this != other) {
            // Uses an exact class match rather than instanceof; for this final class the two give
            // the same result for non-null input.
            if (other != null && this.getClass() == other.getClass()) {
                ByteArrayKey that = (ByteArrayKey) other;
                if (this.index == that.index && this.offset == that.offset
                        && this.length == that.length && Arrays.equals(this.data, that.data)) {
                    ret = true;
                }
            }
        } else {
            ret = true;
        }
        return ret;
    }

    @Override
    public final int hashCode() {
        // Integer.valueOf(i).hashCode() is just i. Example: with index 1, a null array
        // (Arrays.hashCode gives 0), offset 0 and length 0, the result is ((1*31+0)*31+0)*31+0 =
        // 29791.
        int result = Integer.valueOf(this.index).hashCode();
        result = 31 * result + Arrays.hashCode(this.data);
        result = 31 * result + Integer.valueOf(this.offset).hashCode();
        return 31 * result + Integer.valueOf(this.length).hashCode();
    }
}
