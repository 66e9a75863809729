/*
 * Static byte helpers: swapping byte order, checking offset and count bounds, comparing array
 * ranges, and rethrowing checked throwables unchecked.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Bytes {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    // Rethrows any throwable, checked or not, without declaring it.
    public static void sneakyThrow(Throwable t) {
        Bytes.androidSneakyThrow(t);
    }

    /**
     * T is erased at runtime and inferred as an unchecked type at the call site, so any throwable
     * escapes without a throws clause.
     */
    private static <T extends Throwable> void androidSneakyThrow(Throwable t) throws T{
        throw (T)t;
    }

    /**
     * Example: 0x12345678 becomes 0x78563412; the unsigned shift keeps the top byte from
     * sign-extending.
     */
    public static int reverseInt(int i) {
        return (i & 0xFF) << 24
                | (i & 0xFF000000) >>> 24
                | (i & 0x00FF0000) >>>  8
                | (i & 0x0000FF00) <<  8;
    }

    public static short reverseShort(short s) {
        int i = s & 0xFFFF;
        return (short) ((i & 0xFF) << 8 | (i & 0xFF00) >>> 8);
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // OR-ing offset and count is negative if either one is, and subtracting avoids overflow in
        // offset + count; size 10, offset 4, count 7 gives 6 < 7 and throws.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s",
                    arrayLength, offset, count));
        }
    }

    /**
     * Bounds are not checked here; a byteCount of zero returns true.
     */
    public static boolean arrayRangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) return false;
        }
        return true;
    }
}
