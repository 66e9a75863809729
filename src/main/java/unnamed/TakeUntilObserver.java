/*
 * Relays the main stream until the other stream signals. An item or completion from the other
 * stream ends the relay with completion, and an error from either side ends it with that error.
 * The instance itself is the atomic counter that, together with the shared error holder, is handed
 * to the half-serialization helpers, so events from the two sides do not overlap downstream. Each
 * side disposes the other when it terminates.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilObserver<T, U> extends AtomicInteger implements Disposable, Observer3<T> {
    public final Observer3<? super T> downstream;
    public final AtomicReference<Disposable> upstream;
    /**
     * Observer for the other stream; it keeps its own subscription in itself.
     */
    public final TakeUntilObserver<T, U>.OtherObserver otherObserver;
    public final ThrowableHolder errors;

    public TakeUntilObserver(Observer3<? super T> observer3) {
        this.downstream = observer3;
        this.upstream = new AtomicReference<>();
        this.otherObserver = new OtherObserver();
        this.errors = new ThrowableHolder();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override
    public final void onNext(T t) {
        Preconditions2.halfOnNext(this.downstream, t, (AtomicInteger) this, this.errors);
    }

    @Override
    public final void onError(Throwable th) {
        // The other stream is stopped before forwarding, so it cannot emit a second terminal
        // event.
        DisposableHelper.dispose(this.otherObserver);
        Preconditions2.halfOnError(this.downstream, th, (AtomicInteger) this, this.errors);
    }

    @Override
    public final void onComplete() {
        DisposableHelper.dispose(this.otherObserver);
        Preconditions2.halfOnComplete(this.downstream, (AtomicInteger) this, this.errors);
    }

    @Override
    public final void dispose() {
        // Disposing cancels both the main and the other subscription.
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this.otherObserver);
    }

    @Override
    public final boolean isDisposed() {
        // Reports only the main subscription's state.
        return DisposableHelper.isDisposed(this.upstream.get());
    }

    public final class OtherObserver extends AtomicReference<Disposable> implements Observer3<U> {
        @Override
        public final void onSubscribe(Disposable disposable) {
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public final void onNext(U obj) {
            // The first item is enough: the observer disposes itself so no more items arrive,
            // cancels the main stream and then completes downstream.
            DisposableHelper.dispose(this);
            TakeUntilObserver<T, U> takeUntilObserver = TakeUntilObserver.this;
            DisposableHelper.dispose(takeUntilObserver.upstream);
            Preconditions2.halfOnComplete(takeUntilObserver.downstream, (AtomicInteger) takeUntilObserver, takeUntilObserver.errors);
        }

        @Override
        public final void onComplete() {
            // Completion of the other stream, even without items, also ends the main relay with
            // completion.
            TakeUntilObserver<T, U> takeUntilObserver = TakeUntilObserver.this;
            DisposableHelper.dispose(takeUntilObserver.upstream);
            Preconditions2.halfOnComplete(takeUntilObserver.downstream, (AtomicInteger) takeUntilObserver, takeUntilObserver.errors);
        }

        @Override
        public final void onError(Throwable th) {
            TakeUntilObserver<T, U> takeUntilObserver = TakeUntilObserver.this;
            DisposableHelper.dispose(takeUntilObserver.upstream);
            Preconditions2.halfOnError(takeUntilObserver.downstream, th, (AtomicInteger) takeUntilObserver, takeUntilObserver.errors);
        }
    }
}
