/*
 * Counts observers under the object's lock and drives the source's connect from that count. The
 * first subscriber while disconnected triggers the connect, whose Disposable is stored as
 * connection. Each RefObserver calls release once when it ends or is disposed. When the count
 * reaches zero while connected, release either disconnects at once or schedules onTimeout, and a
 * new subscriber cancels that pending timer.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Connects its connectable source when the first observer subscribes and disconnects it when the last
 * one leaves: at once when the timeout is zero, else after the timeout on the scheduler, unless a new
 * observer comes first.
 */
public final class RefCountObservable<T> extends Observable2<T> {
    public final ObservableBase<T> source;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public int subscriberCount;
    public boolean connected;
    public Disposable connection;
    public Disposable timer;

    public RefCountObservable(ObservableBase<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        boolean connect;
        synchronized (this) {
            // A subscriber arriving during the grace period cancels the pending disconnect, so the
            // existing connection is reused.
            if (this.timer != null) {
                this.timer.dispose();
                this.timer = null;
            }
            this.subscriberCount++;
            connect = !this.connected;
            this.connected = true;
        }
        // The observer is subscribed before any connect, so it is already registered when items
        // begin to flow.
        this.source.subscribe(new RefObserver(observer));
        if (connect) {
            // Connects only on the transition to connected, and stores the Disposable under the
            // same lock that disconnect reads it with.
            this.source.subscribeActual((ValueConsumer2<Disposable>) d -> {
                synchronized (RefCountObservable.this) {
                    this.connection = d;
                }
            });
        }
    }

    public final void release() {
        synchronized (this) {
            // Returns unless this was the last observer of a live connection. For example, with a
            // count of 2, the first release leaves 1 and returns.
            if (--this.subscriberCount != 0 || !this.connected) {
                return;
            }
            if (this.timeout != 0L) {
                // Keeps the scheduled task so a new subscriber can dispose it.
                this.timer = this.scheduler.scheduleDirect(this::onTimeout, this.timeout, this.unit);
                return;
            }
            disconnect();
        }
    }

    public final void onTimeout() {
        synchronized (this) {
            // Rechecks the state, since observers may have come and gone between scheduling and
            // running.
            if (this.subscriberCount == 0 && this.connected) {
                disconnect();
            }
        }
    }

    private void disconnect() {
        this.connected = false;
        this.timer = null;
        // If no connection Disposable has been stored yet, nothing is disposed, but connected is
        // still cleared.
        Disposable d = this.connection;
        this.connection = null;
        if (d != null) {
            d.dispose();
        }
    }

    /** Passes items on, and counts the observer out once when it ends or is disposed. */
    public final class RefObserver implements Observer3<T>, Disposable {
        public final Observer3<? super T> downstream;
        public final AtomicBoolean released = new AtomicBoolean();
        public Disposable upstream;

        public RefObserver(Observer3<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            releaseOnce();
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            releaseOnce();
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            releaseOnce();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        /**
         * The flag makes release run at most once per observer, even when termination and dispose
         * both happen, which keeps the count from going too low.
         */
        private void releaseOnce() {
            if (this.released.compareAndSet(false, true)) {
                release();
            }
        }
    }
}
