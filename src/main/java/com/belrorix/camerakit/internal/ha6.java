package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ha6 implements nh6, e53 {

    public final nh6 b;

    public final long c;

    public final TimeUnit d;

    public final ta7 e;

    public final boolean f;

    public e53 g;

    public ha6(nh6 downstream, long delay, TimeUnit unit, ta7 worker, boolean delayError) {
        this.b = downstream;

        this.c = delay;

        this.d = unit;

        this.e = worker;

        this.f = delayError;
    }

    @Override
    public final void a(e53 upstream) {
        if (s53.a(this.g, upstream)) {
            this.g = upstream;

            this.b.a(this);
        }
    }

    @Override
    public final void a(Object obj) {
        this.e.a(new ga6(this, obj), this.c, this.d);
    }

    @Override
    public final void onError(Throwable error) {
        this.e.a(new fa6(this, error), this.f ? this.c : 0L, this.d);
    }

    @Override
    public final void b() {
        this.e.a(new ea6(this), this.c, this.d);
    }

    @Override
    public final boolean s() {
        return this.e.s();
    }

    @Override
    public final void d() {
        this.g.d();

        this.e.d();
    }
}
