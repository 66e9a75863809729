/*
 * Multicasts values from an upstream source to any number of subscribers and replays the most
 * recent notification to each new one. The upstream calls onSubscribe, onNext, onError and
 * onComplete; each notification is stored in latestValue under the write lock with version bumped,
 * then pushed to each ResultSubscription in the copy-on-write subscribers array through emitValue.
 * subscribe2 adds a subscriber with a compare-and-set loop, then reads latestValue and version
 * together under the read lock so the replayed value and its index match. A terminal event swaps
 * the array to TERMINATED, and later subscribers receive only the stored terminal signal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class BroadcastSubject<T> extends SerializedFlow<T> {

    /**
     * Holds the last notification in its wrapped form from Notifications2, not the raw value; null
     * means nothing was stored yet, so a new subscriber gets no replay.
     */
    public final AtomicReference<Object> latestValue = new AtomicReference<Object>();
    public final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    public final Lock readLock = rwLock.readLock();
    public final Lock writeLock = rwLock.writeLock();
    /**
     * Copy-on-write: every add or remove builds a new array and installs it by compareAndSet, so
     * iteration in onNext works on a snapshot without locking.
     */
    public final AtomicReference<ResultSubscription<T>[]> subscribers;
    /**
     * Set once, by compareAndSet from null, to either the error or ExceptionMarkers.COMPLETE; a
     * non-null value means the subject has terminated.
     */
    public final AtomicReference<Throwable> terminalError;
    @SuppressWarnings("rawtypes")
    public static final ResultSubscription[] EMPTY = new ResultSubscription[0];
    @SuppressWarnings("rawtypes")
    public static final ResultSubscription[] TERMINATED = new ResultSubscription[0];
    /**
     * Bumped under the write lock with each stored notification; a new subscription copies it into
     * its index together with the value it replays.
     */
    public long version;

    public BroadcastSubject() {
        this.subscribers = new AtomicReference<ResultSubscription<T>[]>(EMPTY);
        this.terminalError = new AtomicReference<Throwable>();
    }

    /**
     * Only the first caller's getAndSet sees the live array; any later caller gets TERMINATED,
     * which has length zero, so the terminal notification is broadcast once.
     */
    private ResultSubscription<T>[] swapSubscribers(Object terminalValue) {
        ResultSubscription<T>[] subscribers = this.subscribers.get();
        if (subscribers == TERMINATED) {
            return subscribers;
        }

        subscribers = this.subscribers.getAndSet(TERMINATED);

        if (subscribers != TERMINATED) {
            Lock writeLock = this.writeLock;
            writeLock.lock();
            version++;
            latestValue.lazySet(terminalValue);
            writeLock.unlock();
        }

        return subscribers;
    }

    @Override
    public final void subscribe2(Subscriber<? super T> t) {
        ResultSubscription<T> rp = new ResultSubscription<T>(t, this);
        t.onSubscribe(rp);

        boolean added;

        // Retries until a copy containing rp is installed, or stops without adding when the
        // subject has already terminated.
        for (; ; ) {
            ResultSubscription<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                added = false;
                break;
            }

            int n = a.length;
            @SuppressWarnings("unchecked") ResultSubscription<T>[] b = new ResultSubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = rp;

            if (subscribers.compareAndSet(a, b)) {
                added = true;
                break;
            }
        }

        if (added) {
            // The subscriber may have cancelled from inside onSubscribe, after which it is taken
            // back out of the array.
            if (rp.cancelled) {
                remove(rp);
                return;
            }

            if (!rp.cancelled) {
                // Replays the latest value to the new subscriber, then drains anything queued meanwhile.
                Object o;
                synchronized (rp) {
                    if (rp.cancelled) {
                        return;
                    }
                    // started is set in this same locked block, so replay for a subscription
                    // happens at most once.
                    if (rp.started) {
                        return;
                    }
                    BroadcastSubject owner = rp.owner;
                    Lock readLock = owner.readLock;
                    readLock.lock();
                    rp.index = owner.version;
                    o = owner.latestValue.get();
                    readLock.unlock();
                    // emitting is set only when there is a value to replay; the drain loop below
                    // clears it in the locked block that finds rp.queue empty.
                    rp.emitting = o != null;
                    rp.started = true;
                }
                if (o != null) {
                    // A true result from test ends delivery, so the method returns without
                    // draining.
                    if (rp.test(o)) {
                        return;
                    }
                    // Each pass takes the queue out under the lock and delivers it outside the
                    // lock, repeating until no queue has been set or the subscription is
                    // cancelled.
                    while (!rp.cancelled) {
                        AppendOnlyQueue queue;
                        synchronized (rp) {
                            queue = rp.queue;
                            if (queue == null) {
                                rp.emitting = false;
                                return;
                            }
                            rp.queue = null;
                        }
                        queue.forEachWhile(rp);
                    }
                }
            }
        } else {
            // The subscriber arrived after termination: COMPLETE in terminalError means
            // completion, anything else is the Throwable to deliver.
            Throwable ex = terminalError.get();
            if (ex == ExceptionMarkers.COMPLETE) {
                t.onComplete();
            } else {
                t.onError(ex);
            }
        }
    }

    /**
     * An empty array, including TERMINATED, or a missing rp leaves the array unchanged. Example:
     * removing index 1 from [a, b, c] copies a, then c, giving [a, c]; removing the only element
     * installs the shared EMPTY.
     */
    public final void remove(ResultSubscription<T> rp) {
        for (; ; ) {
            ResultSubscription<T>[] a = subscribers.get();
            int n = a.length;
            if (n == 0) {
                return;
            }

            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == rp) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }
            ResultSubscription<T>[] b;

            if (n == 1) {
                b = EMPTY;
            } else {
                b = new ResultSubscription[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }

            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription2 s) {
        // Cancels the upstream once terminated; otherwise requests unbounded demand, since every
        // value is broadcast.
        if (terminalError.get() != null) {
            s.cancel();
        } else {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(T t) {
        Preconditions3.checkNotNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");

        // Values arriving after a terminal event are dropped.
        if (terminalError.get() != null) {
            return;
        }

        Object o = Notifications2.next(t);

        Lock writeLock = this.writeLock;
        writeLock.lock();
        version++;
        latestValue.lazySet(o);
        writeLock.unlock();

        for (ResultSubscription<T> rp : subscribers.get()) {
            rp.emitValue(o, version);
        }
    }

    @Override
    public final void onError(Throwable t) {
        Preconditions3.checkNotNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");

        // Only the first terminal event is broadcast; a later error goes to Preconditions2.onError
        // instead of to subscribers.
        if (!terminalError.compareAndSet(null, t)) {
            Preconditions2.onError(t);
            return;
        }

        Object o = Notifications2.error(t);

        ResultSubscription<T>[] array = swapSubscribers(o);

        for (ResultSubscription<T> rp : array) {
            rp.emitValue(o, version);
        }
    }

    @Override
    public final void onComplete() {
        // A completion after an earlier terminal event is ignored without any report.
        if (!terminalError.compareAndSet(null, ExceptionMarkers.COMPLETE)) {
            return;
        }

        Object o = Notifications2.COMPLETE;
        for (ResultSubscription<T> rp : swapSubscribers(o)) {
            rp.emitValue(o, version);
        }
    }
}
