/*
 * Immutable value holding a timeUs timestamp and an int size.
 */
package unnamed;

public final class MediaTimestamp {
    public final long timeUs;
    public final int size;

    public MediaTimestamp(long timeUs, int size) {
        this.timeUs = timeUs;
        this.size = size;
    }
}
