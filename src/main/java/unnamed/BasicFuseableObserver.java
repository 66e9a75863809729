package unnamed;

/**
 * Base of the observers that pass items from an upstream to a downstream and can fuse with a
 * queue-based upstream ({@link #qd}).
 */
public abstract class BasicFuseableObserver<T, R> implements Observer<T>, FuseableQueue<R> {
    public final Observer<? super R> downstream;
    public Disposable upstream;
    /** The upstream as a queue, when it is one. */
    public FuseableQueue<T> qd;
    public boolean done;
    /** The fusion mode taken with the upstream: 0 none. */
    public int sourceMode;

    public BasicFuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof FuseableQueue) {
                this.qd = (FuseableQueue<T>) d;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            Preconditions2.onError(error);
            return;
        }
        done = true;
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    /** Stops the upstream and reports {@code error} downstream. */
    public final void fail(Throwable error) {
        Preconditions2.throwIfFatal(error);
        upstream.dispose();
        onError(error);
    }

    /** Asks the upstream queue for fusion {@code mode}, unless a thread boundary is requested. */
    public final int transitiveBoundaryFusion(int mode) {
        FuseableQueue<T> queue = this.qd;
        if (queue != null && (mode & 4) == 0) {
            int fusedMode = queue.requestFusion(mode);
            if (fusedMode != 0) {
                sourceMode = fusedMode;
            }
            return fusedMode;
        }
        return 0;
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public boolean isEmpty() {
        return qd.isEmpty();
    }

    @Override
    public void clear() {
        qd.clear();
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
