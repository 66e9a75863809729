/*
 * Base class that stands between an upstream subscription and a downstream subscriber, and also
 * serves as the downstream's subscription and queue. onSubscribe stores the upstream, keeps it as
 * the queue when it is a Source2, then passes this object downstream. request and cancel forward
 * to the stored upstream, and clear and isEmpty forward to the stored queue. done lets at most one
 * terminal signal through to downstream.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class BasicFuseableSubscriber<T, R> implements Source2<R>, Consumer2<T> {
    public final Subscriber<? super R> downstream;
    public Source2<T> queue;
    public Subscription2 subscription;
    public boolean done;
    public int sourceMode;

    public BasicFuseableSubscriber(Subscriber<? super R> subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final boolean offer(R v) {
        // Values reach downstream only through the subscriber callbacks, so offering into this
        // queue side always fails.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onSubscribe(Subscription2 upstream) {
        if (SubscriptionHelper.validate(this.subscription, upstream)) {
            this.subscription = upstream;
            if (upstream instanceof Source2) {
                this.queue = (Source2<T>) upstream;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.done) {
            // A second terminal error goes to Preconditions2.onError rather than to downstream.
            Preconditions2.onError(throwable);
        } else {
            this.done = true;
            this.downstream.onError(throwable);
        }
    }

    @Override
    public void onComplete() {
        if (this.done) return;
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void request(long n) {
        this.subscription.request(n);
    }

    @Override
    public void cancel() {
        this.subscription.cancel();
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public final int transitiveBoundaryFusion(int mode) {
        Source2<T> source = this.queue;
        // Fusion is forwarded upstream only when a queue exists and bit 4 of mode is clear; a
        // nonzero reply is kept in sourceMode, and 0 means no fusion.
        if (source != null && (mode & 4) == 0) {
            int result = source.requestFusion(mode);
            if (result != 0) {
                this.sourceMode = result;
            }
            return result;
        }
        return 0;
    }

    public final void fail(Throwable throwable) {
        Preconditions2.throwIfFatal(throwable);
        // Upstream is cancelled before the error goes downstream.
        this.subscription.cancel();
        this.onError(throwable);
    }
}
