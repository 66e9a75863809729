/*
 * Plain holder pairing a key payload with a size and timestamp.
 */
package unnamed;

public final class CachedItem {

    public ByteArrayKey payload;

    public int size;

    public long timestamp;
}
