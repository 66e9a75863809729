/*
 * Linked segment that holds a fixed-size array of values and a volatile link to the next segment.
 */
package unnamed;

public final class RingBufferNode<T> {
    public volatile RingBufferNode<T> next;
    public final T[] values;

    public RingBufferNode(int capacity) {
        this.values = (T[]) new Object[capacity];
    }
}
