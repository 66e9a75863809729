/*
 * Maybe observer that runs side-effect callbacks from CallbackHolder2 around each signal before
 * forwarding it downstream. The upstream field doubles as the terminal flag: once it holds
 * DisposableHelper.DISPOSED, later success and completion signals are dropped and a late error
 * goes to the global handler. A throwing onSuccess, onComplete or onError callback turns the
 * signal into an error through fail. onFinally runs after a terminal signal is passed on from
 * onSuccess, onComplete or onError.
 */
package unnamed;

public final class CallbackObserver3<T> implements Disposable, MaybeObserver<T> {
    public Disposable upstream;
    public final MaybeObserver<? super T> downstream;
    public final CallbackHolder2<T> callbacks;

    @Override
    public final void onComplete() {
        if (this.upstream == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            this.callbacks.onComplete.run();
        }
        catch (Throwable error) {
            Preconditions2.throwIfFatal(error);
            fail(error);
            return;
        }

        // Marked disposed before forwarding, so any signal arriving during or after
        // downstream.onComplete is ignored.
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onComplete();
        runFinally();
    }
    @Override
    public final void onError(Throwable error) {
        if (this.upstream == DisposableHelper.DISPOSED) {
            Preconditions2.onError(error);

        } else {
            fail(error);
        }
    }
    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription; if the onSubscribe callback throws, the new
        // disposable is disposed, downstream is handed the error through EmptyComponent.error, and
        // onFinally does not run.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            try {
                this.callbacks.onSubscribe.accept(disposable);
            }
            catch (Throwable error) {
                Preconditions2.throwIfFatal(error);

                disposable.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                EmptyComponent.error(error, this.downstream);
                return;
            }

            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
    @Override
    public final void onSuccess(T value) {
        if (this.upstream != DisposableHelper.DISPOSED) {
            try {
                this.callbacks.onSuccess.accept(value);
            }
            catch (Throwable error) {
                Preconditions2.throwIfFatal(error);
                fail(error);
                return;
            }

            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onSuccess(value);

            runFinally();
        }

    }

    @Override
    public final void dispose() {
        // The onDispose callback runs first; if it throws, the error goes to the global handler
        // and the upstream is still disposed.
        try {
            this.callbacks.onDispose.run();
        }
        catch (Throwable error) {
            Preconditions2.throwIfFatal(error);
            Preconditions2.onError(error);
        }

        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }
    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    public CallbackObserver3(MaybeObserver<? super T> downstream, CallbackHolder2<T> callbacks) {
        this.downstream = downstream;
        this.callbacks = callbacks;
    }

    // Runs the error callback, then reports the (possibly combined) error downstream.
    private void fail(Throwable e1) {
        Throwable error = e1;

        try {
            this.callbacks.onError.accept(error);
        }
        catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            // If the error callback itself throws, both errors go downstream together as
            // CompositeException(original, callbackError).
            error = new CompositeException(error, e);
        }

        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(error);

        runFinally();
    }

    private void runFinally() {
        try {
            this.callbacks.onFinally.run();
        }
        catch (Throwable error) {
            Preconditions2.throwIfFatal(error);
            Preconditions2.onError(error);
        }
    }
}
