/*
 * Comparable queue entry ordered so that entries with a payload come first, by ascending index and
 * then by timeUs. Entries without a payload tie with each other and sort last.
 */
package unnamed;

public final class PriorityEntry implements Comparable {
    public Object payload;
    public int index;
    public long timeUs;
    public final EntryQueue owner;

    @Override
    public final int compareTo(Object other) {
        PriorityEntry otherEntry = (PriorityEntry) other;

        // Entries without a payload sort after those with one
        if ((this.payload == null) != (otherEntry.payload == null)) {
            return this.payload == null ? 1 : -1;
        }
        if (this.payload == null) {
            return 0;
        }

        // Example: index 2 against 5 gives -3, so the first entry sorts earlier; equal indexes
        // fall back to comparing timeUs.
        int priorityDiff = this.index - otherEntry.index;
        return priorityDiff != 0
                ? priorityDiff
                : Util2.compare(this.timeUs, otherEntry.timeUs);
    }

    public PriorityEntry(EntryQueue owner) {
        this.owner = owner;
    }
}
