/*
 * Deque of trace events capped at a fixed capacity. Each call to add drops the oldest event when
 * the deque is full, then increments the owner's event counter before appending.
 */
package unnamed;

import java.util.ArrayDeque;

public class BoundedDeque extends ArrayDeque<ChannelTraceEvent> {
    public final int capacity;
    public final JavaLogging owner;

    @Override
    public boolean add(ChannelTraceEvent object) {
        if (this.size() == capacity) {
            this.removeFirst();
        }
        owner.eventCount++;
        return super.add(object);
    }

    public BoundedDeque(final JavaLogging javaLogging, int maxSize) {
        this.owner = javaLogging;
        capacity = maxSize;
    }
}
