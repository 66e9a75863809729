/*
 * A linked queue that starts with a sentinel node. Producers atomically swap the tail and then
 * link the old tail to the new node, so any number of threads can offer at once. poll advances
 * head with a plain lazySet and no compare-and-set, so only one thread may poll at a time. The
 * queue is empty when head and tail point to the same node.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class LinkedQueue<T> implements PollableQueue<T> {
    public final AtomicReference<LinkedQueueNode<T>> head;
    public final AtomicReference<LinkedQueueNode<T>> tail;

    @Override
    public final void clear() {
        // Keeps polling until poll returns null or the queue reads empty.
        while (poll() != null && !isEmpty()) {}
    }

    public LinkedQueue() {
        super();
        // Head and tail both start at one empty sentinel node, so isEmpty is true from the start.
        LinkedQueueNode<T> node = new LinkedQueueNode<>();
        this.head = new AtomicReference<>();
        this.tail  = new AtomicReference<>();
        this.head.lazySet(node);
        this.tail.getAndSet(node);
    }

    @Override
    public final boolean isEmpty() {
        return head.get() == tail.get();
    }

    @Override
    public final boolean offer(T item) {
        // Nulls are refused, because poll uses null to mean that no item is available.
        if (item == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        LinkedQueueNode<T> node = new LinkedQueueNode<>(item);
        // getAndSet makes each producer the only one that links the previous tail, so nodes stay
        // in offer order.
        LinkedQueueNode<T> previousTail  = tail.getAndSet(node);
        previousTail.lazySet(node);
        return true;
    }

    @Override
    public final T poll() {
        LinkedQueueNode<T> curHead = head.get();
        LinkedQueueNode<T> next = curHead.get();
        if (next != null) {
            // The next node's value is taken with a(), and that node becomes the new sentinel,
            // which releases the old one.
            Object item = next.a();
            this.head.lazySet(next);
            return (T) item;
        }
        if (curHead != tail.get()) {
            // A producer has swapped the tail but not linked the node yet; wait for the link.
            LinkedQueueNode<T> following;
            do {
                following = curHead.get();
            } while (following == null);
            Object item = following.a();
            this.head.lazySet(following);
            return (T) item;
        }
        // Head equals tail, so the queue is empty.
        return null;
    }
}
