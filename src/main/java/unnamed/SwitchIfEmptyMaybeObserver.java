/*
 * Holds the current upstream in the AtomicReference it extends: first the main source's, then,
 * after an empty completion, the other source's, which OtherObserver stores into the same
 * reference. The downstream sees only this object as its Disposable, so a single dispose reaches
 * whichever source is live. Success and error go straight to the downstream from either source.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Relays its upstream; when the upstream completes empty, the other source is subscribed in its
 * place. */
public final class SwitchIfEmptyMaybeObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T>, Disposable {
    public final MaybeObserver<? super T> downstream;
    public final MaybeSourceBase<? extends T> other;

    public SwitchIfEmptyMaybeObserver(MaybeObserver<? super T> downstream, MaybeSourceBase<? extends T> other) {
        this.downstream = downstream;
        this.other = other;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            // Passing this rather than d keeps the downstream's dispose working after the switch
            // to the other source.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        Disposable d = get();
        // Replacing the finished upstream with null leaves room for the other source's Disposable.
        // The compareAndSet fails if the reference changed since the read, and a DISPOSED value is
        // skipped, so a disposed observer does not subscribe the other source.
        if (d != DisposableHelper.DISPOSED && compareAndSet(d, null)) {
            ((MaybeSourceImpl<T>) other).subscribe(new OtherObserver<>(downstream, this));
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    /** Relays the other source, keeping its upstream in the parent. */
    static final class OtherObserver<T> implements MaybeObserver<T> {
        final MaybeObserver<? super T> downstream;
        /**
         * The enclosing observer, whose reference receives this source's Disposable so that the
         * outer dispose covers it.
         */
        final AtomicReference<Disposable> parent;

        OtherObserver(MaybeObserver<? super T> downstream, AtomicReference<Disposable> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(parent, d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
