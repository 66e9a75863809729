package com.belrorix.camerakit.internal;

import java.io.IOException;
import unnamed.FusedQueue;

/**
 * Base of the operators that may run on their upstream's queue: {@link #b} is the downstream,
 * {@link #d} the upstream queue when fused, {@link #e} whether it is done and {@link #f} the fusion
 * mode granted.
 */
public abstract class FuseableSubscriberBase<T, R> {
    public final ConditionalDownstream<? super R> b;
    public FusedQueue<T> d;
    public boolean e;
    public int f;

    public FuseableSubscriberBase(ConditionalDownstream<? super R> actual) {
        this.b = actual;
    }

    public abstract void onNext(T t);

    public abstract void onError(Throwable t);

    public abstract void onComplete();

    public abstract boolean tryOnNext(T t);

    public abstract int requestFusion(int mode);

    public abstract R poll() throws IOException;

    /** Fails the stream with an error that a callback threw. */
    public final void a(Throwable t) {
        FatalErrors.throwIfFatal(t);
        onError(t);
    }

    /** Asks the upstream queue for the fusion mode; a mode that crosses a thread boundary is refused. */
    public final int b(int mode) {
        FusedQueue<T> queue = this.d;
        if (queue != null && (mode & 4) == 0) {
            int granted = queue.requestFusion(mode);
            if (granted != 0) {
                this.f = granted;
            }
            return granted;
        }
        return 0;
    }
}
