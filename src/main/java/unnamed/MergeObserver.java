/*
 * Forwards one upstream's values to a downstream observer while an inner completion observer runs
 * alongside. The inherited AtomicInteger and the shared ThrowableHolder are passed to the emit
 * helpers, which use them to serialize signals and gather errors. Downstream completion needs both
 * done, set here, and ready, which this class never writes itself.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MergeObserver<T> extends AtomicInteger implements Disposable, Observer3<T> {
    public final Observer3<? super T> downstream;
    public final AtomicReference<Disposable> upstreamDisposable;

    public final CompletionObserver innerObserver;

    public final ThrowableHolder errors;

    public volatile boolean done;
    public volatile boolean ready;

    public MergeObserver(Observer3<? super T> downstream) {
        this.downstream = downstream;
        this.upstreamDisposable = new AtomicReference<>();
        this.innerObserver = new CompletionObserver(this);
        this.errors = new ThrowableHolder();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Only the first upstream disposable is kept.
        DisposableHelper.setOnce(upstreamDisposable, d);
    }

    @Override
    public final void onNext(T t) {
        Preconditions2.emitNext(downstream, t, this, errors);
    }

    @Override
    public final void onError(Throwable t) {
        // An upstream error disposes the inner observer before the error goes downstream.
        DisposableHelper.dispose(innerObserver);
        Preconditions2.emitError(downstream, t, this, errors);
    }

    @Override
    public final void onComplete() {
        done = true;
        // If ready is still false, completion is not sent here and done stays recorded.
        if (ready) {
            Preconditions2.emitComplete(downstream, this, errors);
        }
    }

    @Override
    public final void dispose() {
        // Both sides are disposed, but isDisposed inspects only the upstream reference.
        DisposableHelper.dispose(upstreamDisposable);
        DisposableHelper.dispose(innerObserver);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(upstreamDisposable.get());
    }
}
