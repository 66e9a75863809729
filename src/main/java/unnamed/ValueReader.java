package unnamed;

/** Reads one value from a byte reader at a position. */
public abstract class ValueReader {
    public abstract int readByte(ByteReader reader, int position);
}
