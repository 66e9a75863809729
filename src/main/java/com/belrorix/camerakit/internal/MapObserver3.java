/*
 * Applies an IoThrowingFunction to each item before passing it downstream. When the source is
 * fused, mapping happens in poll as items are pulled from the queue instead.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Objects;
import unnamed.*;

public final class MapObserver3 extends BasicFuseableObserver {
    public final IoThrowingFunction mapper;

    public MapObserver3(Observer downstream, IoThrowingFunction mapper) {
        super(downstream);
        this.mapper = mapper;
    }

    @Override
    public final int requestFusion(int n) {
        return transitiveBoundaryFusion(n);
    }

    @Override
    public final void onNext(Object value) {
        if (!this.done) {
            // In fused mode the value stays in the queue, and downstream receives null, then gets
            // the mapped value through poll.
            if (sourceMode != 0) {
                this.downstream.onNext((Object) null);
            } else {
                Object obj;
                try {
                    obj = this.mapper.apply(value);
                    // A null mapper result becomes a NullPointerException and is handled like any
                    // other mapper failure.
                    obj = Objects.requireNonNull(obj, "The mapper function returned a null value.");
                } catch (Throwable throwable) {
                    FatalErrors.throwIfFatal(throwable);
                    // Upstream is disposed before the error is forwarded, so no further items
                    // arrive; the return skips onNext.
                    this.upstream.dispose();
                    this.onError(throwable);
                    return;
                }

                this.downstream.onNext(obj);
            }
        }
    }

    @Override
    public final Object poll() throws Exception {
        // An empty queue returns null without calling the mapper; mapper exceptions propagate to
        // the caller of poll.
        Object value = this.qd.poll();
        if (value != null) {
            Object mapper = this.mapper.apply(value);
            value = Objects.requireNonNull(mapper, "The mapper function returned a null value.");
        }

        return value;
    }
}
