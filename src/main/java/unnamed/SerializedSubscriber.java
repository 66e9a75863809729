/*
 * Serializes signals that may arrive from several threads into one ordered stream for the
 * downstream. The first caller to find emitting false claims it under the lock and delivers
 * directly, while concurrent callers append their notification to queue and return. After direct
 * delivery, the emitter calls drainLoop to replay queued batches until none remain. Once a
 * terminal signal sets done, later signals are dropped.
 */
package unnamed;

public final class SerializedSubscriber<T> extends SerializedFlow<T> {
    public final SerializedFlow<T> downstream;
    /**
     * Read and written only while holding this object's monitor.
     */
    public boolean emitting;
    /**
     * Volatile so the fast path can skip the lock after termination; each check is repeated inside
     * the lock.
     */
    public volatile boolean done;
    /**
     * Created lazily; null means nothing is waiting.
     */
    public BlockLinkedArrayList<Object> queue;

    public SerializedSubscriber(SerializedFlow<T> downstream) {
        this.downstream = downstream;
    }


    @Override
    public final void onSubscribe(Subscription2 s) {
        boolean cancel;
        if (!done) {
            synchronized (this) {
                if (done) {
                    cancel = true;
                } else {
                    if (emitting) {
                        BlockLinkedArrayList<Object> q = queue;
                        if (q == null) {
                            q = new BlockLinkedArrayList<>();
                            queue = q;
                        }
                        q.add(Notifications2.subscription(s));
                        return;
                    }
                    emitting = true;
                    cancel = false;
                }
            }
        } else {
            cancel = true;
        }

        // Subscribing after termination cancels the new subscription instead of passing it on.
        if (cancel) {
            s.cancel();
        } else {
            downstream.onSubscribe(s);
            drainLoop();
        }
    }

    @Override
    public final void onNext(T value) {
        if (done) {
            return;
        }
        BlockLinkedArrayList<Object> q;
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                q = queue;
                if (q == null) {
                    q = new BlockLinkedArrayList<>();
                    queue = q;
                }

                q.add(Notifications2.next(value));
                return;
            }
            emitting = true;
        }
        // Delivery runs outside the lock, so other callers never wait on the monitor while
        // downstream works; they queue instead.
        downstream.onNext(value);
        drainLoop();
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            // An error after termination goes to the global handler rather than downstream.
            Preconditions2.reportError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                done = true;
                reportError = false;
                if (emitting) {
                    BlockLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new BlockLinkedArrayList<>();
                        queue = q;
                    }
                    // the error takes the first slot of the queue
                    Object error = Notifications2.error(t);
                    q.head[0] = error;
                    return;
                }
                emitting = true;
            }
        }

        if (reportError) {
            Preconditions2.reportError(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // done is set before delivery, so signals racing with completion are dropped.
            done = true;
            if (emitting) {
                BlockLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new BlockLinkedArrayList<>();
                    queue = q;
                }
                q.add(Notifications2.COMPLETE);
                return;
            }
            emitting = true;
        }
        // Nothing can be pending here: the queue is emptied before emitting goes false, and done
        // now blocks new signals.
        downstream.onComplete();
    }


    @Override
    public final void subscribe(Observer3<? super T> s) {
        downstream.subscribe(s);
    }

    private void drainLoop() {
        for (; ; ) {
            BlockLinkedArrayList<Object> q;
            synchronized (this) {
                // Taking the whole queue and nulling it under the lock lets new signals start a
                // fresh batch while this one replays outside the lock; emitting is cleared only
                // when no batch is left, so no queued signal is stranded.
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.replayTo(downstream);
        }
    }
}
