package com.belrorix.camerakit.internal;

/**
 * Base of an observer that sits between an upstream and a downstream and can pass queue fusion through:
 * b is the downstream, c the upstream, d the upstream's queue when it has one, e done, f the fusion mode granted.
 */
public abstract class cy implements ItemObserver, QueueFuseable, DisposableHandle {
    public final ItemObserver b;
    public DisposableHandle c;
    public QueueFuseable d;
    public boolean e;
    public int f;

    public cy(ItemObserver downstream) {
        this.b = downstream;
    }

    @Override
    public final void a(DisposableHandle upstream) {
        if (AtomicDisposableHelper.a(this.c, upstream)) {
            this.c = upstream;
            if (upstream instanceof QueueFuseable) {
                this.d = (QueueFuseable) upstream;
            }
            this.b.a(this);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.e) {
            RxJavaHooks.a(error);
            return;
        }
        this.e = true;
        this.b.onError(error);
    }

    @Override
    public void b() {
        if (this.e) {
            return;
        }
        this.e = true;
        this.b.b();
    }

    /** Asks the upstream queue for the mode, unless fusion across a thread boundary was asked for. */
    public final int b(int mode) {
        QueueFuseable queue = this.d;
        if (queue == null || (mode & 4) != 0) {
            return 0;
        }
        int granted = queue.a(mode);
        if (granted != 0) {
            this.f = granted;
        }
        return granted;
    }

    @Override
    public final void d() {
        this.c.d();
    }

    @Override
    public final boolean s() {
        return this.c.s();
    }

    @Override
    public final boolean isEmpty() {
        return this.d.isEmpty();
    }

    @Override
    public final void clear() {
        this.d.clear();
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
