/*
 * Connectable flow that shares one upstream subscription among subscribers through a connection
 * held in an atomic reference. Subscribers go through a publisher that reads the same reference,
 * while connect installs or reuses the connection and subscribes the source to it once.
 */
package unnamed;

import com.belrorix.camerakit.internal.ErrorWrapper;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedReplayFlow<T> extends ConnectableFlowable<T> implements ResettableFlow<T> {

    public final Publisher2<T> upstream;

    public final Publisher2<T> source;

    public final AtomicReference<SharedConnection<T>> connectionRef;

    public final int bufferSize;

    @Override
    public final void connect(ValueConsumer2<? super Disposable> consumer) {
        SharedConnection<T> connection;
        // Reuses the live connection or tries to install a fresh one sized by bufferSize; a lost
        // compareAndSet race loops and reads the winner's value.
        while (true) {
            connection = this.connectionRef.get();
            if (connection == null || connection.isDisposed()) {
                SharedConnection<T> next = new SharedConnection<>(this.connectionRef, bufferSize);
                if (this.connectionRef.compareAndSet(connection, next)) {
                    connection = next;
                    break;
                }
            } else {
                break;
            }
        }
        int i = 0;
        // Only the caller that flips shouldConnect from false to true subscribes the source, so
        // repeated connect calls share one upstream subscription.
        if (!connection.shouldConnect.get()) {
            if (connection.shouldConnect.compareAndSet(false, true)) {
                i = 1;
            }
        }
        try {
            // The consumer receives the connection before the source is subscribed, so it holds
            // the handle for disposal first; if it throws, non-fatal errors are wrapped and
            // rethrown and the source is never subscribed.
            consumer.accept(connection);
        } catch (Throwable th) {
            Preconditions2.throwIfFatal(th);
            throw ErrorWrapper.wrap(th);
        }
        if (i != 0) {
            this.source.subscribe(connection);
        }
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        this.upstream.subscribe(subscriber);
    }

    private SharedReplayFlow(Publisher2<T> publisher2, Publisher2<T> source, AtomicReference<SharedConnection<T>> atomicReference, int i) {
        this.upstream = publisher2;
        this.source = source;
        this.connectionRef = atomicReference;
        this.bufferSize = i;
    }

    public static <T> ConnectableFlowable<T> create(Publisher2<T> source, int i) {
        AtomicReference atomicReference = new AtomicReference();
        return Preconditions2.onAssembly(new SharedReplayFlow(new SharedConnectionPublisher<>(atomicReference, i), source, atomicReference, i));
    }
}
