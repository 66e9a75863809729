/*
 * Wraps downstream b and runs callbacks from the parent ce1 around each event. Completion runs d.e
 * and d.f before b.b() and d.g after, and an error from d.e or d.f goes to b.onError instead.
 * onError runs d.d and d.f first and d.g after forwarding. Failures from d.g and from d.h on
 * dispose go to a97.a.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class be1 implements xd1, e53 {
    public e53 c;
    public final ce1 d;
    public final xd1 b;

    @Override
    public final void b() {
        if (c == s53.DISPOSED) {
            return;
        }
        try {
            d.e.run();
            d.f.run();
        } catch (Throwable e) {
            bc3.a(e);
            b.onError(e);
            return;
        }
        b.b();
        try {
            d.g.run();
        } catch (Throwable e) {
            bc3.a(e);
            a97.a(e);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // After a failed subscription sets c to DISPOSED, a late error goes only to a97.a and a
        // late completion is dropped.
        if (c == s53.DISPOSED) {
            a97.a(e);
            return;
        }
        try {
            d.d.accept(e);
            d.f.run();
        } catch (Throwable ex) {
            bc3.a(ex);
            // The original error and the callback's failure reach downstream together in an nf1.
            e = new nf1(Arrays.asList(new Throwable[]{e, ex}));
        }
        b.onError(e);
        try {
            d.g.run();
        } catch (Throwable ex) {
            bc3.a(ex);
            a97.a(ex);
        }
    }

    public be1(ce1 parent, xd1 downstream) {
        d = parent;
        this.b = downstream;
    }

    @Override
    public final void a(e53 disposable) {
        try {
            d.c.accept(disposable);
        } catch (Throwable e) {
            bc3.a(e);
            // If d.c throws, the new disposable is disposed and downstream still receives
            // k93.INSTANCE before the error.
            disposable.d();
            this.c = s53.DISPOSED;
            xd1 downstream = this.b;
            downstream.a(k93.INSTANCE);
            downstream.onError(e);
            return;
        }
        if (s53.a(this.c, disposable)) {
            this.c = disposable;
            this.b.a(this);
        }
    }

    @Override
    public final void d() {
        try {
            d.h.run();
        } catch (Throwable e) {
            bc3.a(e);
            a97.a(e);
        }
        c.d();
    }

    @Override
    public final boolean s() {
        return c.s();
    }
}
