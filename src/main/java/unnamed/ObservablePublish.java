/*
 * Shares one upstream subscription among many observers through the PublishObserver held in b,
 * which the first caller to find b empty creates. b(observer) adds a PublishDisposable to that
 * connection's copy-on-write array. a(consumer) subscribes the connection to the source a, at most
 * once per connection, by way of its c flag. A disposed connection is replaced on the next
 * connect, and b(disposable) clears b.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservablePublish<T> extends RxConnectableObservable<T> implements DroppableConnectable, HasUpstreamSource<T> {
    public final AtomicReference<PublishObserver<T>> b;
    public final ObservableItemSource<T> a;

    @Override
    public final void b(SourceObserver<? super T> observer) {
        PublishObserver<T> current;
        // A failed compareAndSet means another thread installed a connection first, so the loop
        // retries and reuses it.
        while (true) {
            current = this.b.get();
            if (current != null) {
                break;
            } else {
                PublishObserver<T> next = new PublishObserver<>(this.b);
                if (this.b.compareAndSet(current, next)) {
                    current = next;
                    break;
                }
            }
        }

        PublishDisposable<T> inner = new PublishDisposable<>(observer, current);
        // The observer gets its handle before it joins the array, so it can dispose of it at once.
        observer.a(inner);

        boolean added;
        while (true) {
            // Copy-on-write array; for example, 2 subscribers become a new array of length 3 with
            // inner at index 2. The PublishObserver.b sentinel marks a terminated connection, which accepts no
            // one.
            PublishDisposable[] currentSubscribers = (PublishDisposable[]) current.get();
            if (currentSubscribers == PublishObserver.b) {
                added = false;
                break;
            } else {
                int n = currentSubscribers.length;
                PublishDisposable[] newSubscribers = new PublishDisposable[n + 1];
                System.arraycopy(currentSubscribers, 0, newSubscribers, 0, n);
                newSubscribers[n] = inner;
                if (current.compareAndSet(currentSubscribers, newSubscribers)) {
                    added = true;
                    break;
                }
            }
        }

        if (added) {
            // If the observer already disposed of inner, inner is passed to current.a so it does
            // not stay in the array.
            if (inner.g()) {
                current.a(inner);
            }
        } else {
            // A terminated connection gives a late observer only its end: the stored error,
            // otherwise completion.
            Throwable error = current.f;
            if (error != null) {
                observer.a(error);
            } else {
                observer.b();
            }
        }
    }

    public ObservablePublish(ObservableItemSource<T> source) {
        this.a = source;
        this.b = new AtomicReference<>();
    }

    @Override
    public final void a(RxConsumer<? super DisposableResource> consumer) {
        PublishObserver<T> current;
        while (true) {
            current = this.b.get();
            if (current == null || current.g()) {
                PublishObserver<T> next = new PublishObserver<>(this.b);
                if (this.b.compareAndSet(current, next)) {
                    current = next;
                    break;
                }
            } else {
                break;
            }
        }

        // Only the caller that flips c from false to true subscribes upstream.
        boolean connect = !current.c.get() && current.c.compareAndSet(false, true);

        try {
            // The consumer receives the connection before upstream is subscribed.
            consumer.accept(current);
        } catch (Throwable t) {
            PreconditionShortcuts.b(t);
            throw ExceptionAccumulator.a(t);
        }

        if (connect) {
            this.a.a(current);
        }
    }

    @Override
    public final void b(DisposableResource disposable) {
        // Clears b only while it still holds this connection, so a newer one is kept.
        this.b.compareAndSet((PublishObserver<T>) disposable, null);
    }
}
