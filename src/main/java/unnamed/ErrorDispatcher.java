/*
 * Fans a received Throwable out to every current subscriber of the publisher by calling onError.
 */
package unnamed;

import java.util.Iterator;

public final class ErrorDispatcher<T> implements ValueConsumer2 {
    public final ReplayingPublisher publisher;
    
    public ErrorDispatcher(final ReplayingPublisher publisher) {
        this.publisher = publisher;
    }
    
    @Override
    public final void accept(final Object o) {
        final Throwable t = (Throwable)o;
        // Holds the lock on the subscribers collection for the whole loop, so code that also locks
        // it cannot change the set during dispatch.
        synchronized (this.publisher.subscribers) {
            final Iterator iterator = this.publisher.subscribers.iterator();
            while (iterator.hasNext()) {
                ((TypedObserver) iterator.next()).onError(t);
            }
        }
    }
}
