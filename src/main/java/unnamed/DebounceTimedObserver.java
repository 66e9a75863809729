/*
 * Each item takes the monitor, gets the next index, becomes the pending item and cancels the
 * earlier timer; the scheduler later calls emit with that index. emit delivers only while its
 * index is still the latest, so an item replaced within the timeout is dropped. pending, index,
 * timer and done are shared under the monitor, while disposed is volatile and read without it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Passes an item on only once {@link #b} of its unit has gone by without a newer item (the newer
 * one replaces it); completion first delivers the item still waiting. The waits run on {@link #d}.
 */
public class DebounceTimedObserver<T> implements SourceObserver<T>, DisposableResource {
    public final SourceObserver<? super T> a;
    public final long b;
    public final TimeUnit c;
    public final RxScheduler d;
    public DisposableResource upstream;
    public DisposableResource timer;
    public T pending;
    public long index;
    public boolean done;
    public volatile boolean disposed;

    public DebounceTimedObserver(SourceObserver<? super T> downstream, long timeout, TimeUnit unit, RxScheduler scheduler) {
        this.a = downstream;
        this.b = timeout;
        this.c = unit;
        this.d = scheduler;
    }

    @Override
    public void a(DisposableResource disposable) {
        this.upstream = disposable;
        a.a(this);
    }

    @Override
    public void b(T t) {
        final long id;
        synchronized (this) {
            if (done) {
                return;
            }
            id = ++index;
            pending = t;
            if (timer != null) {
                timer.f();
            }
        }
        // Scheduled outside the monitor; if a newer item arrived meanwhile, index has moved past
        // id, so this timer is not stored and its emit will return.
        DisposableResource scheduled = d.a(() -> emit(id), b, c);
        synchronized (this) {
            if (index == id) {
                timer = scheduled;
            }
        }
    }

    void emit(long id) {
        T value;
        synchronized (this) {
            // Example: two items get ids 1 and 2 within the timeout; the timer for 1 fires, sees
            // index 2 and returns without delivering.
            if (id != index || pending == null || disposed) {
                return;
            }
            value = pending;
            pending = null;
        }
        a.b(value);
    }

    @Override
    public void a(Throwable error) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            // Clearing pending means no timer that still fires can deliver after the error.
            pending = null;
            if (timer != null) {
                timer.f();
            }
        }
        a.a(error);
    }

    @Override
    public void b() {
        T value;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = pending;
            pending = null;
            if (timer != null) {
                timer.f();
            }
        }
        if (value != null && !disposed) {
            a.b(value);
        }
        a.b();
    }

    @Override
    public void f() {
        // Set first, so an emit that runs later sees it and returns.
        disposed = true;
        if (upstream != null) {
            upstream.f();
        }
        synchronized (this) {
            if (timer != null) {
                timer.f();
            }
        }
    }

    @Override
    public boolean g() {
        return disposed;
    }
}
