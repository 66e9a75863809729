/*
 * Serializes signals from several threads into a wrapped subject so it receives them one at a
 * time. The first caller to find emitting false claims it under the lock, delivers its signal
 * directly and then drains the queue; callers arriving while emitting is true add their signal to
 * the queue and return. done is set by the first onError or onComplete, after which later signals
 * are dropped, disposed or reported instead of delivered. Subscribers go straight to the source.
 */
package unnamed;

public final class SerializedSubject<T> extends SerializableSubject<T> implements ItemPredicate<Object> {
    /**
     * Volatile so the first check can run without the lock; every path that acts on it checks it
     * again inside the lock.
     */
    public volatile boolean done;
    /**
     * Guarded by this; true while one thread owns delivery to the source.
     */
    public boolean emitting;
    /**
     * Created lazily; null means nothing is pending, which is what ends the drain loop.
     */
    public BlockLinkedArrayList<Object> queue;
    public final SerializableSubject<T> source;

    public SerializedSubject(SerializableSubject<T> serializableSubject) {
        this.source = serializableSubject;
    }

    @Override
    public boolean test(Object obj) {
        // Called by forEachWhile for each queued notification; it hands the notification to the
        // source and returns the boolean to forEachWhile.
        return Notifications2.acceptDisposable(obj, this.source);
    }

    private void drainQueue() {
        while (true) {
            BlockLinkedArrayList blockLinkedArrayList;
            synchronized (this) {
                // The whole pending list is taken and cleared under the lock, so signals arriving
                // during delivery go to a fresh list; only when nothing is pending is emitting
                // released.
                blockLinkedArrayList = this.queue;
                if (blockLinkedArrayList == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // Delivered outside the lock, so other threads can keep queueing while this batch
            // runs.
            blockLinkedArrayList.forEachWhile(this);
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer3) {
        this.source.subscribe(observer3);
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        // Stays non-null unless this caller becomes the emitter; for example, if done is already
        // true the disposable is disposed below instead of passed on.
        Object obj = 1;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        BlockLinkedArrayList blockLinkedArrayList = this.queue;
                        if (blockLinkedArrayList == null) {
                            blockLinkedArrayList = new BlockLinkedArrayList();
                            this.queue = blockLinkedArrayList;
                        }
                        // Another thread is delivering, so the subscription is queued for that
                        // thread's drain loop.
                        blockLinkedArrayList.add(Notifications2.disposable(disposable));
                        return;
                    }
                    this.emitting = true;
                    obj = null;
                }
            }
        }
        if (obj != null) {
            disposable.dispose();
            return;
        }
        // Delivered directly, then the drain loop passes on whatever others queued meanwhile.
        this.source.onSubscribe(disposable);
        drainQueue();
    }

    @Override
    public void onNext(T t) {
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        BlockLinkedArrayList blockLinkedArrayList = this.queue;
                        if (blockLinkedArrayList == null) {
                            blockLinkedArrayList = new BlockLinkedArrayList();
                            this.queue = blockLinkedArrayList;
                        }
                        // Queued for the thread that holds the emitter role.
                        blockLinkedArrayList.add(Notifications2.next(t));
                        return;
                    }
                    this.emitting = true;
                } else {
                    return;
                }
            }
        } else {
            return;
        }
        this.source.onNext(t);
        drainQueue();
    }

    @Override
    public void onError(Throwable th) {
        // An error after termination is reported through reportError rather than delivered a
        // second time.
        if (this.done) {
            Preconditions2.reportError(th);
            return;
        }
        Object obj2;
        synchronized (this) {
            if (this.done) {
                obj2 = 1;
            } else {
                this.done = true;
                if (this.emitting) {
                    BlockLinkedArrayList blockLinkedArrayList = this.queue;
                    if (blockLinkedArrayList == null) {
                        blockLinkedArrayList = new BlockLinkedArrayList();
                        this.queue = blockLinkedArrayList;
                    }
                    blockLinkedArrayList.head[0] = Notifications2.error(th);
                    return;
                }
                this.emitting = true;
                obj2 = null;
            }
        }
        if (obj2 != null) {
            Preconditions2.reportError(th);
            return;
        }
        // No drain follows, and emitting stays true, so nothing is delivered after the error.
        this.source.onError(th);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    // done is set before the emitting check, so signals arriving later are dropped
                    // even while this completion waits in the queue.
                    this.done = true;
                    if (this.emitting) {
                        BlockLinkedArrayList blockLinkedArrayList = this.queue;
                        if (blockLinkedArrayList == null) {
                            blockLinkedArrayList = new BlockLinkedArrayList();
                            this.queue = blockLinkedArrayList;
                        }
                        blockLinkedArrayList.add(Notifications2.COMPLETE);
                        return;
                    }
                    this.emitting = true;
                } else {
                    return;
                }
            }
            // A completion after termination falls through without doing anything.
            this.source.onComplete();
        }
    }
}
