/*
 * Copies originalLength bytes of src, starting at index start, into a new array of exactly that
 * length.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayCopier implements ByteArrayCopier {
    @Override
    public byte[] copy(byte[] src, int start, int originalLength) {
        return Arrays.copyOfRange(src, start, start + originalLength);
    }
}
