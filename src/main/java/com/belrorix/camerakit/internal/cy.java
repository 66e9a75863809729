package com.belrorix.camerakit.internal;

/**
 * Base of an observer that sits between an upstream and a downstream and can pass queue fusion through:
 * b is the downstream, c the upstream, d the upstream's queue when it has one, e done, f the fusion mode granted.
 */
public abstract class cy implements nh6, nw6, e53 {
    public final nh6 b;
    public e53 c;
    public nw6 d;
    public boolean e;
    public int f;

    public cy(nh6 downstream) {
        this.b = downstream;
    }

    @Override
    public final void a(e53 upstream) {
        if (s53.a(this.c, upstream)) {
            this.c = upstream;
            if (upstream instanceof nw6) {
                this.d = (nw6) upstream;
            }
            this.b.a(this);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.e) {
            a97.a(error);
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
        nw6 queue = this.d;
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
