/*
 * Connectable observable that replays through a PublishSubject4 held in a shared AtomicReference.
 * Subscribers are routed to a cached source that reads the same reference. Connect makes sure a
 * live subject is in place, passes it to the callback and subscribes it to the upstream once per
 * subject. onSubscribe clears the reference only when the subject it is given is still the current
 * one, so the next connect builds a fresh buffer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayObservable3<T> extends ObservableBase<T> implements SubscribeCallback, ConnectableObservable<T> {
    public static final ResultCall DEFAULT_FACTORY = new LazyCallable();
    public final Publisher<T> source;
    public final Publisher<T> connection;
    public final AtomicReference<PublishSubject4<T>> currentReplay;
    public final ResultCall<T> bufferSupplier;

    public static <T> ObservableBase<T> replayOf(Publisher<T> upstream) {
        ResultCall bufferSupplier = new ResultCallable<>();
        AtomicReference currentReplay = new AtomicReference<>();
        Publisher cached = new CachedObservable<>(currentReplay, bufferSupplier);
        return Preconditions2.requireNonNull(new ReplayObservable3(cached, upstream, currentReplay, bufferSupplier));
    }

    private ReplayObservable3(Publisher<T> source, Publisher<T> connection, AtomicReference<PublishSubject4<T>> currentReplay, ResultCall<T> bufferSupplier) {
        this.source = source;
        this.connection = connection;
        this.currentReplay = currentReplay;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public final void connect(Consumer2<? super Disposable> onConnect) {
        PublishSubject4 current;
        while (true) {
            // Loops until a live subject is present. A null or disposed subject is replaced by a
            // new one with a fresh buffer; a failed compare-and-set means another thread swapped
            // first, so the loop reads the reference again.
            current = this.currentReplay.get();
            if (current != null && !current.isDisposed()) {
                break;
            }

            Observer6<T> buffer = this.bufferSupplier.call();
            PublishSubject4 replacement = new PublishSubject4<>(buffer);
            if (this.currentReplay.compareAndSet(current, replacement)) {
                current = replacement;
                break;
            }
        }

        boolean doConnect;
        // The plain get skips the atomic write when the subject is already connected. Only the
        // caller that flips once from false to true goes on to subscribe it upstream.
        if (!current.once.get() && current.once.compareAndSet(false, true)) {
            doConnect = true;
        } else {
            doConnect = false;
        }

        try {
            onConnect.accept(current);
        } catch (Throwable error) {
            // If the callback throws, the flag is reset so a later connect can try again. The
            // error then goes to Preconditions2.propagateFatal and is rethrown through
            // ExceptionHelper.wrapOrThrow.
            if (doConnect) {
                current.once.compareAndSet(true, false);
            }
            Preconditions2.propagateFatal(error);
            throw ExceptionHelper.wrapOrThrow(error);
        }

        // Subscribing after the callback lets the callback hold the connection handle before any
        // upstream events flow.
        if (doConnect) {
            this.connection.subscribe(current);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.currentReplay.compareAndSet((PublishSubject4) disposable, null);
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer) {
        this.source.subscribe(observer);
    }
}
