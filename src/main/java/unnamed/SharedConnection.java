package unnamed;

import com.belrorix.camerakit.internal.SubscriptionHelper;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One connection of a shared flowable to its source: it asks the source for bufferSize items at a
 * time and hands each item to every subscriber at once, as fast as the slowest of them requests.
 * Items that arrive while no one is subscribed are dropped. Once the source ends, or the connection
 * is disposed, the next connect makes a new one.
 */
public final class SharedConnection<T> extends AtomicInteger implements Subscriber<T>, Disposable {
    public final AtomicReference<SharedConnection<T>> current;
    public final int bufferSize;
    public final AtomicBoolean shouldConnect = new AtomicBoolean();
    public final AtomicReference<Subscription2> upstream = new AtomicReference<>();
    public final CopyOnWriteArrayList<Inner<T>> subscribers = new CopyOnWriteArrayList<>();
    public final Queue<T> queue = new ConcurrentLinkedQueue<>();
    public volatile boolean done;
    public volatile boolean disposed;
    public Throwable error;
    /** Items taken from the queue since the source was last asked for more. */
    public int consumed;

    public SharedConnection(AtomicReference<SharedConnection<T>> current, int bufferSize) {
        this.current = current;
        this.bufferSize = bufferSize;
    }

    /** Adds a subscriber; false once this connection has ended. */
    public final boolean add(Inner<T> inner) {
        if (this.done && this.queue.isEmpty() || this.disposed) {
            return false;
        }
        this.subscribers.add(inner);
        return true;
    }

    @Override
    public final void onSubscribe(Subscription2 subscription) {
        if (this.upstream.compareAndSet(null, subscription)) {
            if (this.disposed) {
                subscription.cancel();
            } else {
                subscription.request(this.bufferSize);
            }
        } else {
            subscription.cancel();
            Preconditions2.onError(new IllegalStateException("Subscription already set!"));
        }
    }

    @Override
    public final void onNext(T t) {
        if (!this.done) {
            this.queue.offer(t);
            drain();
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.done) {
            Preconditions2.onError(e);
            return;
        }
        this.error = e;
        this.done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            drain();
        }
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.current.compareAndSet(this, null);
            Subscription2 subscription = this.upstream.get();
            if (subscription != null) {
                subscription.cancel();
            }
            this.subscribers.clear();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    /** Delivers what the subscribers can take; one thread at a time, the others leave it more work. */
    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        while (true) {
            if (this.disposed) {
                this.queue.clear();
                return;
            }
            boolean finished = this.done;
            if (finished && this.queue.isEmpty()) {
                this.current.compareAndSet(this, null);
                Throwable e = this.error;
                for (Inner<T> inner : this.subscribers) {
                    if (e != null) {
                        inner.downstream.onError(e);
                    } else {
                        inner.downstream.onComplete();
                    }
                }
                this.subscribers.clear();
                return;
            }
            // the slowest subscriber bounds how many items go out now; the round serves only the
            // subscribers counted here (one that joins meanwhile waits for the next round)
            Inner<T>[] round = this.subscribers.toArray(new Inner[0]);
            long can = Long.MAX_VALUE;
            int active = 0;
            for (Inner<T> inner : round) {
                long r = inner.get();
                if (r != Long.MIN_VALUE) {
                    can = Math.min(can, r - inner.emitted);
                    active++;
                }
            }
            long sent = 0L;
            while (!this.queue.isEmpty() && (active == 0 || sent < can)) {
                T item = this.queue.poll();
                for (Inner<T> inner : round) {
                    if (inner.get() != Long.MIN_VALUE) {
                        inner.downstream.onNext(item);
                        inner.emitted++;
                    }
                }
                sent++;
                if (++this.consumed == this.bufferSize) {
                    this.consumed = 0;
                    Subscription2 subscription = this.upstream.get();
                    if (subscription != null) {
                        subscription.request(this.bufferSize);
                    }
                }
                if (active == 0) {
                    break;
                }
            }
            if (sent != 0L) {
                continue;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    /** One subscriber of a connection: the value is what it has requested, MIN_VALUE once cancelled. */
    public static final class Inner<T> extends AtomicLong implements Subscription2 {
        public final Subscriber<? super T> downstream;
        public SharedConnection<T> parent;
        public long emitted;

        public Inner(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                while (true) {
                    long r = get();
                    if (r == Long.MIN_VALUE) {
                        return;
                    }
                    long next = r + n < 0L ? Long.MAX_VALUE : r + n;
                    if (compareAndSet(r, next)) {
                        break;
                    }
                }
                SharedConnection<T> connection = this.parent;
                if (connection != null) {
                    connection.drain();
                }
            }
        }

        @Override
        public final void cancel() {
            if (get() != Long.MIN_VALUE && getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
                SharedConnection<T> connection = this.parent;
                if (connection != null) {
                    connection.subscribers.remove(this);
                    connection.drain();
                }
            }
        }
    }
}
