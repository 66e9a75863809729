/*
 * Node of a singly linked chain that covers the range from startTimeUs to startTimeUs plus length
 * and points at an Allocation for its data.
 */
package unnamed;

public final class TimeRangeNode {
    public boolean released;
    public final long endTimeUs;
    public Allocation data;
    public TimeRangeNode next;
    public final long startTimeUs;

    public TimeRangeNode(long startTimeUs, int length) {
        this.startTimeUs = startTimeUs;
        // For example, a start of 5000 and a length of 200 give endTimeUs 5200.
        this.endTimeUs = length + startTimeUs;
    }

    /**
     * Adds the offset within the range to data.b; for example, startTimeUs 5000, data.b 64 and
     * timeUs 5120 return 184. data must be set, and clear() resets it to null.
     */
    public final int getDataOffset(long timeUs) {
        return ((int) (timeUs - this.startTimeUs)) + this.data.b;
    }

    // Detaches this node and returns the node that followed it.
    public final TimeRangeNode clear() {
        this.data = null;
        TimeRangeNode next = this.next;
        this.next = null;
        return next;
    }

}
