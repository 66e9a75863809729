package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes each subscriber of a shared flowable to its current connection, making a new
 * connection when there is none or the last one has ended.
 */
public final class SharedConnectionPublisher<T> implements Publisher2<T> {
    public final AtomicReference<SharedConnection<T>> current;
    public final int bufferSize;

    public SharedConnectionPublisher(AtomicReference<SharedConnection<T>> current, int bufferSize) {
        this.current = current;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribe(Subscriber<? super T> subscriber) {
        SharedConnection.Inner<T> inner = new SharedConnection.Inner<>(subscriber);
        subscriber.onSubscribe(inner);
        while (true) {
            SharedConnection<T> connection = this.current.get();
            if (connection == null || connection.isDisposed()) {
                SharedConnection<T> next = new SharedConnection<>(this.current, this.bufferSize);
                if (!this.current.compareAndSet(connection, next)) {
                    continue;
                }
                connection = next;
            }
            if (connection.add(inner)) {
                if (inner.get() == Long.MIN_VALUE) {
                    connection.subscribers.remove(inner);
                } else {
                    inner.parent = connection;
                }
                connection.drain();
                return;
            }
            // that connection has ended: the next one takes this subscriber
            this.current.compareAndSet(connection, null);
        }
    }
}
