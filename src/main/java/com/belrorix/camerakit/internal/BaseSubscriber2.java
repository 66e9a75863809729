package com.belrorix.camerakit.internal;

import java.io.IOException;
import unnamed.*;

/**
 * Base of the subscribers that pass items from an upstream to a conditional downstream and can fuse
 * with a queue-based upstream ({@link #queue}): the subscriber side of {@link BasicFuseableObserver}.
 */
public abstract class BaseSubscriber2<T, R> implements ConditionalSubscriber<T>, Subscription2 {
    public final ConditionalSubscriber<? super R> actual;
    public Subscription2 s;
    /** The upstream as a queue, when it is one. */
    public BasicIntQueueSubscription<T> queue;
    public boolean done;
    /** The fusion mode taken with the upstream: 0 none. */
    public int sourceMode;

    public BaseSubscriber2(ConditionalSubscriber<? super R> actual) {
        this.actual = actual;
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        if (this.s != null) {
            // a second subscription is refused: cancel it and keep the first
            subscription.cancel();
            Preconditions2.onError(new IllegalStateException("Subscription already set!"));
            return;
        }
        this.s = subscription;
        if (subscription instanceof BasicIntQueueSubscription) {
            this.queue = (BasicIntQueueSubscription<T>) subscription;
        }
        actual.onSubscribe(this);
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            Preconditions2.onError(error);
            return;
        }
        done = true;
        actual.onError(error);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            actual.onComplete();
        }
    }

    /** Asks the upstream queue for fusion {@code mode}, unless a thread boundary is requested. */
    public final int transitiveBoundaryFusion(int mode) {
        BasicIntQueueSubscription<T> queue = this.queue;
        if (queue != null && (mode & 4) == 0) {
            int fusedMode = queue.requestFusion(mode);
            if (fusedMode != 0) {
                sourceMode = fusedMode;
            }
            return fusedMode;
        }
        return 0;
    }

    public abstract int requestFusion(int mode);

    /** The next item when fused, or null when there is none now. */
    public abstract R poll() throws IOException;

    @Override
    public void request(long n) {
        s.request(n);
    }

    @Override
    public void cancel() {
        s.cancel();
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public void clear() {
        queue.clear();
    }
}
