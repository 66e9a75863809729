/*
 * Queue that forwards offer, iteration and size straight to the wrapped queue. Its other
 * operations are inherited from ForwardingQueue.
 */
package unnamed;

import java.util.Iterator;
import java.util.Queue;

/** A queue that hands its calls on to delegate. */
public class BackedQueue<E> extends ForwardingQueue<E> {
    public final Queue<E> delegate;

    public BackedQueue(Queue<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean offer(E e) {
        return delegate.offer(e);
    }

    @Override
    public Iterator<E> iterator() {
        return delegate.iterator();
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
