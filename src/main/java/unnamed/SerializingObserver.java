/*
 * Serializes calls from possibly concurrent sources onto one downstream Observer3. The first
 * caller to claim the emitting flag under the lock delivers directly. Callers arriving while
 * another is emitting append their notification to the queue and return, and the emitter drains
 * that queue after each onNext. The first terminal signal sets done; after that, onNext and
 * onComplete are dropped and onError goes to Preconditions2.reportError. dispose and isDisposed
 * delegate to upstream, so onSubscribe must run first.
 */
package unnamed;

public final class SerializingObserver<T> implements Disposable, Observer3<T> {
    public final Observer3<? super T> downstream;

    /**
     * Set by onSubscribe; DisposableHelper.validate rejects a second subscription.
     */
    public Disposable upstream;

    /**
     * Guarded by this. It is true while one thread is delivering to downstream, and other threads
     * must queue meanwhile.
     */
    public boolean emitting;
    /**
     * Notifications that arrive while another thread is emitting. It is created lazily and handed
     * whole to drainLoop.
     */
    public BlockLinkedArrayList<Object> queue;

    /**
     * Volatile so that the lock-free checks see a terminal signal set by another thread; each
     * check is repeated under the lock.
     */
    public volatile boolean done; // true when done

    /**
     * False in the only constructor, so onError writes the error into the queue's first slot,
     * where drainLoop meets it before any pending items.
     */
    public final boolean delayError;

    public SerializingObserver(Observer3<? super T> actual) {
        this.downstream = actual;
        this.delayError = false;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T t) {
        if (done) {
            return;
        }
        // A null item disposes upstream and is turned into an error.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is emitting, so the item is queued for that thread to deliver.
            if (emitting) {
                BlockLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new BlockLinkedArrayList<>();
                    queue = q;
                }
                q.add(Notifications2.next(t));
                return;
            }

            emitting = true;
        }

        // Delivered outside the lock so downstream code never runs while holding this monitor;
        // drainLoop then forwards anything queued meanwhile.
        downstream.onNext(t);
        drainLoop();
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            Preconditions2.reportError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else
            if (emitting) {
                done = true;
                BlockLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new BlockLinkedArrayList<>();
                    queue = q;
                }
                Object err = Notifications2.error(t);
                if (delayError) {
                    q.add(err);
                } else {
                    q.head[0] = err;
                }
                return;
            } else {
                // Claims emitting and never releases it, so nothing is delivered after the error.
                reportError = false;
                done = true;
                emitting = true;
            }
        }

        if (reportError) {
            Preconditions2.reportError(t);
            return;
        }

        downstream.onError(t);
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
            // Completion during emission is queued behind the pending items, which keeps the
            // order.
            if (emitting) {
                BlockLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new BlockLinkedArrayList<>();
                    queue = q;
                }
                q.add(Notifications2.COMPLETE);
                return;
            }

            // Setting done and emitting before delivery means nothing can follow completion.
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }


    /**
     * Loops until it finds no queue. Each pass takes the whole queue under the lock, delivers with
     * the lock released, then checks again for items added meanwhile. emitting is cleared only
     * when the queue is null, so an item queued during delivery is never left behind.
     */
    private void drainLoop() {
        BlockLinkedArrayList<Object> q;
        for (;;) {
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // Walk the chained chunks; the slot after the last element of each chunk links to the next one.
            Observer3<? super T> observer = downstream;
            int capacity = q.capacity;
            Object[] chunk = q.head;
            while (chunk != null) {
                for (int i = 0; i < capacity; i++) {
                    Object o = chunk[i];
                    // A null slot marks the end of the filled part of a chunk.
                    if (o == null) {
                        break;
                    }
                    // A true result returns without clearing emitting, so later signals are queued
                    // and never delivered.
                    if (Notifications2.acceptObserver(o, observer)) {
                        return;
                    }
                }
                chunk = (Object[]) chunk[capacity];
            }
        }
    }
}
