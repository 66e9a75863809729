package unnamed;

public final class ByteChecks {
    private ByteChecks() {
    }

    /** Throws when offset and count do not lie within an array of size bytes. */
    public static void checkOffsetAndCount(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, count));
        }
    }
}
