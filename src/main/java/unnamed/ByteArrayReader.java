package unnamed;

/** Bytes that are read in order. */
public interface ByteArrayReader {
}
