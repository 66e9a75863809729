/*
 * Delivers a single-value stream's subscription, success, error and completion signals to four
 * supplied callbacks, and keeps the upstream Disposable in its own atomic reference. Once onError
 * or onComplete runs, that reference holds the disposed marker, so later success and completion
 * signals are dropped and later errors are reported as undeliverable. Failures thrown by a
 * callback are routed to onError or to undeliverable reporting rather than thrown to the caller;
 * fatal throwables are rethrown.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A {@link SingleObserver} that wraps its method calls into {@link Consumer2} or {@link Action2}
 * instances allowing partial implementation of the {@link SingleObserver} interface.
 *
 * @param <T> the type of the success value to consume
 */
public final class CallbackObserver4<T> extends AtomicReference<Disposable> implements Disposable, SingleObserver<T>, Subscription4 {

    public final Consumer2<? super T> onNext;
    public final Consumer2<? super Throwable> onError;
    public final Action2 onComplete;
    public final Consumer2<? super Disposable> onSubscribe;

    public CallbackObserver4(Consumer2<? super T> onNext, Consumer2<? super Throwable> onError, Action2 onComplete, Consumer2<? super Disposable> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The subscribe callback runs only when validate accepts d for this reference.
        if (DisposableHelper.validate(this, d)) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                Preconditions.throwIfFatal(ex);
                // If the subscribe callback throws, the upstream is disposed first and the failure
                // then goes through this observer's own onError.
                d.dispose();
                this.onError(ex);
            }
        }
    }

    @Override
    public final void onSuccess(T t) {
        if (!this.isDisposed()) {
            try {
                onNext.accept(t);
            } catch (Throwable e) {
                Preconditions.throwIfFatal(e);
                // Disposing the upstream leaves the reference holding it rather than the disposed
                // marker, so the following onError call still reaches the error callback.
                this.get().dispose();
                this.onError(e);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (!this.isDisposed()) {
            // The reference is marked disposed before the callback runs, so any signal that
            // arrives during or after the callback is ignored.
            this.lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(t);
            } catch (Throwable e) {
                Preconditions.throwIfFatal(e);
                // The original error and the callback's failure are reported together as one
                // composite.
                Preconditions.reportUndeliverable(new CompositeException(t, e));
            }
        } else {
            // An error that arrives after termination or disposal cannot reach the callback, so it
            // goes to undeliverable reporting.
            Preconditions.reportUndeliverable(t);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.isDisposed()) {
            this.lazySet(DisposableHelper.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable t) {
                Preconditions.throwIfFatal(t);
                Preconditions.reportUndeliverable(t);
            }
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.get() == DisposableHelper.DISPOSED;
    }
}
