package unnamed;

/** Writes the bytes a reader hands it, from a position. */
public abstract class AbstractByteWriter {
    public abstract int write(ByteReader reader, int position);
}
