/*
 * Skips a given number of bytes in a source, and always reports success unless skip throws.
 */
package unnamed;

public final class SourceSkipper {

    public static final SourceSkipper INSTANCE = new SourceSkipper();

    public static boolean skipBytes(ByteSource3 source, int byteCount) {

        source.skip(byteCount);
        return true;
    }
}
