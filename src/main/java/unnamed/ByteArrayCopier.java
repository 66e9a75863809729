package unnamed;

/** Copies ranges of byte arrays. */
public interface ByteArrayCopier {
    byte[] copy(byte[] src, int start, int length);
}
