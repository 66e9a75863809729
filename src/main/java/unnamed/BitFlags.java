/*
 * Base class holding an int bit set that subclasses add to, test and clear.
 */
package unnamed;

public abstract class BitFlags {

    public int flags;

    public void reset() {
        this.flags = 0;
    }

    public final void addFlags(int mask) {
        this.flags |= mask;
    }

    public final boolean hasFlags(int mask) {
        // True only when every bit of mask is set; for example, flags 5 with mask 4 gives true,
        // while mask 6 gives false because 5 & 6 = 4.
        return (this.flags & mask) == mask;
    }

    /** Whether the buffer ends the stream (flag 4). */
    public final boolean isEndOfStream() {
        return hasFlags(4);
    }
}
