/*
 * Wraps a downstream observer and runs the matching callback before each signal goes on. The done
 * flag keeps the downstream to one terminal signal: once it is set, items and completions are
 * dropped.
 */
package unnamed;

/**
 * The observer of {@link DoOnLifecycleObservable}: passes each signal on unchanged after running
 * its callback, and runs the dispose callback before it disposes the upstream. A callback that
 * throws ends the stream with that error.
 */
public final class DoOnLifecycleSubscriber<T> implements Observer3<T>, Disposable {
    public final Observer3<? super T> downstream;
    public final ValueConsumer2<? super T> onNext;
    public final ValueConsumer2<? super Throwable> onError;
    public final Task onComplete;
    public final Task onDispose;
    public Disposable upstream;
    public boolean done;

    public DoOnLifecycleSubscriber(Observer3<? super T> downstream, ValueConsumer2<? super T> onNext,
            ValueConsumer2<? super Throwable> onError, Task onComplete, Task onDispose) {
        this.downstream = downstream;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onDispose = onDispose;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        this.upstream = d;
        downstream.onSubscribe(this);
    }

    @Override
    public final void onNext(T t) {
        if (done) {
            return;
        }
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            // Fatal errors are rethrown; others cancel the upstream, then end the stream through
            // onError, which sets done.
            Preconditions2.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable e) {
        if (done) {
            // A second error cannot reach the downstream, so it goes to Preconditions2.onError
            // instead.
            Preconditions2.onError(e);
            return;
        }
        done = true;
        try {
            onError.accept(e);
        } catch (Throwable e2) {
            Preconditions2.throwIfFatal(e2);
            // The original error still goes downstream, carrying the callback's failure as a
            // suppressed exception.
            e.addSuppressed(e2);
        }
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        try {
            onComplete.run();
        } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            // done is still false here, so the downstream gets this error in place of completion.
            onError(e);
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        try {
            onDispose.run();
        } catch (Throwable e) {
            Preconditions2.throwIfFatal(e);
            // The failure is reported rather than thrown, so the upstream below is still disposed.
            Preconditions2.onError(e);
        }
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}
