/*
 * Base for single-value observers between an upstream source and a downstream observer, forwarding
 * subscription, errors and completion while exposing the upstream's queue for fusion. The done
 * flag lets a terminal signal go downstream at most once; subclasses supply the value path.
 */
package unnamed;

public abstract class FusionSubscriber<T, R> implements SingleObserver<T>, FuseableQueue<R> {


    public final SingleObserver<? super R> downstream;
    public Disposable upstream;
    public FuseableQueue<T> queue;
    public boolean done;
    public int sourceMode;

    public FusionSubscriber(SingleObserver<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription, so upstream is set once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof FuseableQueue) {
                // The queue is captured only when upstream is itself fuseable; clear and isEmpty
                // need it set.
                this.queue = (FuseableQueue) disposable;
            }

            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            // A second error cannot go downstream, so it goes to the undeliverable-error handler.
            Preconditions2.onUndeliverableError(error);
        } else {
            this.done = true;
            this.downstream.onError(error);
        }

    }

    public final int requestFusion(int mode) {
        FusionSource source = this.queue;
        int fusedMode;
        // A mode with bit 4 set, or no fuseable upstream, gets 0; otherwise the upstream's answer
        // is returned and kept in sourceMode when nonzero.
        if (source != null && (mode & 4) == 0) {
            fusedMode = source.requestFusion(mode);
            if (fusedMode != 0) {
                this.sourceMode = fusedMode;
            }

            return fusedMode;
        } else {
            return 0;
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }

    }

    public final void fail(Throwable error) {
        // Fatal errors are rethrown first; others dispose upstream and then pass through onError.
        Preconditions2.throwIfFatal(error);
        this.upstream.dispose();
        this.onError(error);
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        // Values come only from upstream, so outside offers are refused.
        throw new UnsupportedOperationException("Should not be called!");
    }
}
