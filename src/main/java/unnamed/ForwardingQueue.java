/*
 * Queue retrieval methods that forward to the delegate of BackedQueue; each casts this to
 * BackedQueue, so only instances that are also BackedQueue can call them without a
 * ClassCastException.
 */
package unnamed;

import java.util.Queue;

/**
 * A queue that forwards element access to its backing queue.
 */
public abstract class ForwardingQueue<E> extends ForwardingCollectionBase<E> implements Queue<E> {
  @Override
  public E element() {
    return (E) ((BackedQueue) this).delegate.element();
  }

  @Override
  public E peek() {
    return (E) ((BackedQueue) this).delegate.peek();
  }

  @Override
  public E poll() {
    return (E) ((BackedQueue) this).delegate.poll();
  }

  @Override
  public E remove() {
    return (E) ((BackedQueue) this).delegate.remove();
  }
}
