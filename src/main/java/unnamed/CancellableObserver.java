/*
 * Passes a single success or error straight to the downstream observer and runs a one-time Task
 * when disposed. The Task lives in the inherited AtomicReference slot, and the upstream Disposable
 * arrives through onSubscribe, which must come before dispose or isDisposed because both read
 * upstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableObserver<T> extends AtomicReference<Task> implements Disposable, SingleObserver<T> {

    public final SingleObserver<? super T> downstream;

    public Disposable upstream;

    public CancellableObserver(SingleObserver<? super T> downstream, Task onDispose) {
        this.downstream = downstream;
        lazySet(onDispose);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(T t) {
        downstream.onSuccess(t);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void dispose() {
        // getAndSet(null) claims the Task atomically, so across repeated or concurrent dispose
        // calls only the first runs it and disposes upstream.
        Task action = getAndSet(null);
        if (action != null) {
            try {
                action.run();
            } catch (Throwable ex) {
                // A Task failure goes to Preconditions2 instead of escaping, unless throwIfFatal
                // rethrows it, so upstream is still disposed below.
                Preconditions2.throwIfFatal(ex);
                Preconditions2.onError(ex);
            }

            upstream.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}
