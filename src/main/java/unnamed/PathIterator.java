package unnamed;

/** Iterates over the bytes of a {@link ByteString2}. */
public interface PathIterator {
    boolean hasNext();

    byte nextByte();
}
