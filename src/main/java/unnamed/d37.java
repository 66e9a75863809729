/*
 * Debounces an upstream. Each item becomes the pending one and schedules a delayed emit on the
 * scheduler, tagged with a rising index, so only the latest schedule delivers. The lock on this
 * object guards pending, index, timer and done, while downstream calls are made outside it. An
 * error drops the pending item. Completion delivers it first unless disposed.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Passes an item on only once {@link #b} of its unit has gone by without a newer item (the newer
 * one replaces it); completion first delivers the item still waiting. The waits run on {@link #d}.
 */
public class d37<T> implements el6<T>, am6 {
    public final el6<? super T> a;
    public final long b;
    public final TimeUnit c;
    public final jl6 d;
    public am6 upstream;
    public am6 timer;
    public T pending;
    public long index;
    public boolean done;
    public volatile boolean disposed;

    public d37(el6<? super T> downstream, long timeout, TimeUnit unit, jl6 scheduler) {
        this.a = downstream;
        this.b = timeout;
        this.c = unit;
        this.d = scheduler;
    }

    @Override
    public void a(am6 disposable) {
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
            // The new index invalidates every earlier scheduled emit; each one then finds id !=
            // index and returns.
            id = ++index;
            pending = t;
            if (timer != null) {
                timer.f();
            }
        }
        // Scheduled outside the lock. If another item arrived meanwhile, index has moved on and
        // this timer is not stored.
        am6 scheduled = d.a(() -> emit(id), b, c);
        synchronized (this) {
            if (index == id) {
                timer = scheduled;
            }
        }
    }

    void emit(long id) {
        T value;
        synchronized (this) {
            // A null pending means an earlier emit, an error or the completion already took or
            // dropped the item.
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
        // Set before the timer is cancelled, so an emit that checks afterwards delivers nothing.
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
