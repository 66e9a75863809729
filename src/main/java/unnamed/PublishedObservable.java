/*
 * Multicasts one upstream subscription to many observers through a Connection kept in an atomic
 * reference. Subscribing an observer attaches it to the live connection, and creates one if none
 * exists or the last one was disposed. Connecting hands that connection to the caller, and only
 * the first connect on it subscribes the source. A connection clears itself from the reference
 * when it terminates or is disposed, so the next call builds a fresh one. Observers added after
 * termination get the stored error or completion at once.
 */
package unnamed;

import com.belrorix.camerakit.internal.ObservableSource2;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shares one subscription to its source among its observers: connecting subscribes to the source
 * once, and every item goes to the observers subscribed at that moment. After the source ends or the
 * connection is disposed, the next connect subscribes afresh.
 */
public final class PublishedObservable<T> extends ObservableBase<T> {
    public final ObservableSource2<T> source;
    public final AtomicReference<Connection<T>> current = new AtomicReference<>();

    public PublishedObservable(ObservableSource2<T> source) {
        this.source = source;
    }

    /**
     * Loops until it returns a live connection. It reuses the current one unless that is null or
     * disposed; otherwise it installs a fresh one with compareAndSet and retries if another thread
     * swapped the reference first.
     */
    private Connection<T> currentConnection() {
        while (true) {
            Connection<T> connection = this.current.get();
            if (connection != null && !connection.isDisposed()) {
                return connection;
            }
            Connection<T> fresh = new Connection<>(this.current);
            if (this.current.compareAndSet(connection, fresh)) {
                return fresh;
            }
        }
    }

    @Override
    public void subscribeActual(Observer3<? super T> observer) {
        Connection<T> connection = currentConnection();
        Inner<T> inner = new Inner<>(observer, connection);
        observer.onSubscribe(inner);
        // Adding fails only when the connection has already terminated. The observer then gets
        // that terminal signal directly: the recorded error if there is one, otherwise completion.
        if (!connection.add(inner)) {
            Throwable error = connection.error;
            if (error != null) {
                observer.onError(error);
            } else {
                observer.onComplete();
            }
        }
    }

    @Override
    public void subscribeActual(ValueConsumer2<? super Disposable> onConnect) {
        Connection<T> connection = currentConnection();
        // Only the caller that flips shouldConnect from false to true subscribes the source, so
        // concurrent connects share one upstream subscription.
        boolean doConnect = connection.shouldConnect.compareAndSet(false, true);
        // The caller receives the connection before the source is subscribed, so it can dispose it
        // even if the source emits synchronously.
        onConnect.accept(connection);
        if (doConnect) {
            this.source.subscribe(connection);
        }
    }

    /** One connection to the source and the observers it feeds. */
    public static final class Connection<T> implements Observer3<T>, Disposable {
        public final AtomicReference<Connection<T>> current;
        public final AtomicBoolean shouldConnect = new AtomicBoolean();
        public final AtomicReference<Disposable> upstream = new AtomicReference<>();
        public final CopyOnWriteArrayList<Inner<T>> observers = new CopyOnWriteArrayList<>();
        public volatile boolean done;
        public volatile boolean disposed;
        public Throwable error;

        public Connection(AtomicReference<Connection<T>> current) {
            this.current = current;
        }

        /**
         * Checks done both before and after adding. If termination slipped in between, the
         * terminal loop may have missed this observer, so it is removed again and false is
         * returned.
         */
        public boolean add(Inner<T> inner) {
            if (this.done) {
                return false;
            }
            this.observers.add(inner);
            if (this.done) {
                this.observers.remove(inner);
                return false;
            }
            return true;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Keeps only the first upstream and disposes any later one at once. If the connection
            // was disposed before the source called back, the upstream is disposed too.
            if (!this.upstream.compareAndSet(null, d)) {
                d.dispose();
            }
            if (this.disposed) {
                d.dispose();
            }
        }

        @Override
        public void onNext(T t) {
            // Walks a snapshot of the copy-on-write list, so an Inner disposed during delivery may
            // still get this item but not later ones.
            for (Inner<T> inner : this.observers) {
                inner.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            this.done = true;
            // Clears the shared reference only if it still points here, so a newer connection is
            // left alone.
            this.current.compareAndSet(this, null);
            for (Inner<T> inner : this.observers) {
                inner.downstream.onError(e);
            }
            this.observers.clear();
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.current.compareAndSet(this, null);
            for (Inner<T> inner : this.observers) {
                inner.downstream.onComplete();
            }
            this.observers.clear();
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.current.compareAndSet(this, null);
                Disposable d = this.upstream.get();
                if (d != null) {
                    d.dispose();
                }
                this.observers.clear();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }

    /** One observer of a connection; disposing it stops its items without touching the others. */
    public static final class Inner<T> implements Disposable {
        public final Observer3<? super T> downstream;
        public final Connection<T> parent;
        public volatile boolean disposed;

        public Inner(Observer3<? super T> downstream, Connection<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                // Only detaches from the connection's list; the upstream subscription stays even
                // when no observers remain.
                this.parent.observers.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
