/*
 * Reference-counted front for a ConnectableFlowable. Each subscriber raises the count on the
 * current connection and subscribes through a RefCountSubscriber, and the source is connected when
 * the count first reaches requiredSubscribers. cleanup lowers a connection's count and disposes or
 * resets the source at zero; onSourceTerminated detaches a current connection with no subscribers.
 * All count and connection changes run under the instance lock, while source.subscribe and connect
 * run outside it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class RefCountPublisher<T> extends Flowable2<T>
{
    public final ConnectableFlowable<T> source;

    public RefCountConnection connection;
    /**
     * Fixed at 1 by the constructor, so the first subscriber of each connection triggers connect.
     */
    public final int requiredSubscribers;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler2 scheduler;

    public final void cleanup(RefCountConnection connection)
    {
        synchronized (this)
        {
            // ClassicPublishSource path: a current connection is detached and its timer disposed
            // first, then the count is lowered even when the connection is no longer current, and
            // the source is disposed at zero.
            if (source instanceof ClassicPublishSource)
            {
                if (this.connection != null && this.connection == connection)
                {
                    this.connection = null;
                    Disposable timer = connection.timer;
                    if (timer != null)
                    {
                        timer.dispose();
                        connection.timer = null;
                    }
                }

                // E.g. with two subscribers the count goes from 2 to 1 and the source stays up;
                // the next call takes it to 0 and disposes it.
                if (--connection.subscriberCount == 0L)
                {
                    disposeSource(connection);
                }
            }
            else if (this.connection != null && this.connection == connection)
            {
                Disposable timer = connection.timer;
                if (timer != null)
                {
                    timer.dispose();
                    connection.timer = null;
                }

                if (--connection.subscriberCount == 0L)
                {
                    this.connection = null;
                    disposeSource(connection);
                }
            }
        }
    }

    public RefCountPublisher(ConnectableFlowable<T> source, long timeout, TimeUnit unit, Scheduler2 scheduler)
    {
        this.source = source;
        this.requiredSubscribers = 1;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    private void disposeSource(RefCountConnection connection)
    {
        // A Disposable source is disposed outright; a ResettableConnectable is given the
        // connection's current disposable through resetIf.
        if ((this.source instanceof Disposable))
        {
            ((Disposable)this.source).dispose();
        }
        else if ((this.source instanceof ResettableConnectable))
        {
            ((ResettableConnectable)this.source).resetIf(connection.get());
        }
    }

    public final void onSourceTerminated(RefCountConnection refCountConnection)
    {
        synchronized (this)
        {
            // A terminated connection that still has subscribers, or that is no longer the current
            // one, is left alone.
            if (refCountConnection.subscriberCount == 0L)
            {
                if (refCountConnection == this.connection)
                {
                    this.connection = null;

                    // The disposable is read before DisposableHelper.dispose so resetIf gets the
                    // value held beforehand; if none had been set yet, the connection is flagged
                    // disconnectedEarly instead.
                    Disposable disp = refCountConnection.get();
                    DisposableHelper.dispose(refCountConnection);

                    if ((this.source instanceof Disposable))
                    {
                        ((Disposable)this.source).dispose();
                    }
                    else if ((this.source instanceof ResettableConnectable))
                    {
                        if (disp == null)
                        {
                            refCountConnection.disconnectedEarly = true;
                        }
                        else
                        {
                            ((ResettableConnectable)this.source).resetIf(disp);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber)
    {
        RefCountConnection connection;
        boolean connect;

        synchronized (this)
        {
            connection = this.connection;
            if (connection == null)
            {
                // A fresh connection is created when none is current, e.g. after cleanup or
                // termination cleared it.
                connection = new RefCountConnection(this);
                this.connection = connection;
            }

            long count = connection.subscriberCount;
            // Any timer left on an idle connection is disposed before the count rises; the field
            // itself is not cleared here.
            if (count == 0L)
            {
                Disposable timer = connection.timer;
                if (timer != null)
                {
                    timer.dispose();
                }
            }

            long newCount = connection.subscriberCount = count + 1L;

            // connect only once, when the required number of subscribers is reached
            if (!connection.connected && newCount == this.requiredSubscribers)
            {
                connection.connected = true;
                connect = true;
            }
            else
            {
                connect = false;
            }
        }

        // Subscribing before connecting puts the new subscriber in place before the source is
        // started; both calls run outside the lock.
        this.source.subscribe(new RefCountSubscriber(subscriber, this, connection));
        if (connect)
        {
            this.source.connect(connection);
        }
    }
}
