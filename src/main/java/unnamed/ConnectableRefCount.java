/*
 * Shares one connection to a connectable source among subscribers, counting them on a
 * ReplayConnectionObserver. subscribeActual registers each subscriber through a
 * RefCountingObserver and connects upstream when the count reaches subscriberCount.
 * disconnectIfIdle and disposeConnection check or lower that count and release the source once it
 * is zero. Every read and write of connection and its count happens while synchronized on this,
 * but subscribing and connecting happen outside the lock.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ConnectableRefCount<T> extends Observable2<T> {
    public final ObservableBase<T> source;
    public final int subscriberCount;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    /**
     * Current shared connection together with its subscriber count. It is null before the first
     * subscriber and again after release.
     */
    public ReplayConnectionObserver connection;

    public ConnectableRefCount(ObservableBase<T> observableBase, long timeout, TimeUnit timeUnit, Scheduler scheduler) {
        this.source = observableBase;
        this.subscriberCount = 1;
        this.timeout = timeout;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer) {
        ReplayConnectionObserver replayConnectionObserver;
        boolean connect;
        synchronized (this) {
            replayConnectionObserver = this.connection;
            if (replayConnectionObserver == null) {
                replayConnectionObserver = new ReplayConnectionObserver(this);
                this.connection = replayConnectionObserver;
            }
            // A count of 0 on an existing connection means it is idle; any upstreamDisposable
            // still held on it is disposed before the count goes back up.
            long j = replayConnectionObserver.count;
            if (j == 0) {
                Disposable disposable = replayConnectionObserver.upstreamDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
            }
            long j2 = j + 1;
            replayConnectionObserver.count = j2;
            // With subscriberCount 1, only the subscriber that takes the count from 0 to 1 on a
            // fresh connection triggers connect. connected stays true afterwards, so later
            // subscribers to the same connection do not reconnect.
            if (replayConnectionObserver.connected || j2 != ((long) this.subscriberCount)) {
                connect = false;
            } else {
                replayConnectionObserver.connected = true;
                connect = true;
            }
        }
        // The wrapped observer is subscribed to source before connect is called, and both calls
        // happen outside the lock, so the first subscriber is already in place when the connection
        // starts.
        RefCountingObserver refCountObserver = new RefCountingObserver(observer, this, replayConnectionObserver);
        this.source.subscribe(refCountObserver);
        if (connect) {
            this.source.connect(replayConnectionObserver);
        }
    }

    /**
     * Acts only when the connection has no subscribers and is still the current one, so a replaced
     * connection is left alone. For a SubscribeCallback source whose connection holds no
     * disposable yet, disposeRequested is set instead of calling onSubscribe.
     */
    public final void disconnectIfIdle(ReplayConnectionObserver replayConnectionObserver) {
        synchronized (this) {
            if (replayConnectionObserver.count == 0 && replayConnectionObserver == this.connection) {
                this.connection = null;
                Disposable disposable = (Disposable) replayConnectionObserver.get();
                DisposableHelper.dispose(replayConnectionObserver);
                if (this.source instanceof Disposable) {
                    ((Disposable) this.source).dispose();
                } else if (this.source instanceof SubscribeCallback) {
                    if (disposable == null) {
                        replayConnectionObserver.disposeRequested = true;
                    } else {
                        ((SubscribeCallback) this.source).onSubscribe(disposable);
                    }
                }
            }
        }
    }

    /**
     * For a ClassicPublishSource the count is lowered even when the connection is no longer
     * current, and the source is released at zero. For other sources nothing happens unless the
     * connection is current, and reaching zero also clears connection.
     */
    public final void disposeConnection(ReplayConnectionObserver replayConnectionObserver) {
        synchronized (this) {
            if (this.source instanceof ClassicPublishSource) {
                if (this.connection != null && this.connection == replayConnectionObserver) {
                    this.connection = null;
                    if (replayConnectionObserver.upstreamDisposable != null) {
                        replayConnectionObserver.upstreamDisposable.dispose();
                        replayConnectionObserver.upstreamDisposable = null;
                    }
                }
                long j = replayConnectionObserver.count - 1;
                replayConnectionObserver.count = j;
                if (j == 0) {
                    releaseSource(replayConnectionObserver);
                }
            } else if (this.connection != null && this.connection == replayConnectionObserver) {
                if (replayConnectionObserver.upstreamDisposable != null) {
                    replayConnectionObserver.upstreamDisposable.dispose();
                    replayConnectionObserver.upstreamDisposable = null;
                }
                long j2 = replayConnectionObserver.count - 1;
                replayConnectionObserver.count = j2;
                if (j2 == 0) {
                    this.connection = null;
                    releaseSource(replayConnectionObserver);
                }
            }
        }
    }

    /**
     * Reached only from disposeConnection, with the lock already held.
     */
    private void releaseSource(ReplayConnectionObserver replayConnectionObserver) {
        if (this.source instanceof Disposable) {
            ((Disposable) this.source).dispose();
        } else if (this.source instanceof SubscribeCallback) {
            ((SubscribeCallback) this.source).onSubscribe((Disposable) replayConnectionObserver.get());
        }
    }
}
