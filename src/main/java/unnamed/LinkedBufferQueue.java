/*
 * A thread-safe first-in, first-out queue of non-null items; each operation hands off to one
 * ConcurrentLinkedQueue, and offer rejects null first.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The queue an operator buffers its items in, when its upstream hands over none. */
public final class LinkedBufferQueue<T> implements PollableQueue<T> {
    private final ConcurrentLinkedQueue<T> items = new ConcurrentLinkedQueue<>();
    public final int bufferSize;

    public LinkedBufferQueue(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    @Override
    public final boolean offer(T data) {
        // Null is refused because poll returns null to mean empty, so a stored null could not be
        // told apart from an empty queue.
        if (data == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        // The backing queue is unbounded, so this returns true for any non-null item.
        return items.offer(data);
    }

    @Override
    public final void clear() {
        items.clear();
    }

    @Override
    public final boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public final T poll() {
        return items.poll();
    }
}
