/*
 * Forwards each value, error and completion to b as a task on worker e, delayed by c in unit d. An
 * error waits the same delay only when f is set; otherwise it is scheduled with zero delay, ahead
 * of values still waiting.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayingObserver implements ItemObserver, DisposableHandle {

    public final ItemObserver b;

    public final long c;

    public final TimeUnit d;

    public final TaskWorker e;

    public final boolean f;

    public DisposableHandle g;

    public DelayingObserver(ItemObserver downstream, long delay, TimeUnit unit, TaskWorker worker, boolean delayError) {
        this.b = downstream;

        this.c = delay;

        this.d = unit;

        this.e = worker;

        this.f = delayError;
    }

    @Override
    public final void a(DisposableHandle upstream) {
        // Only the first upstream is taken. Downstream gets this observer, so disposing it reaches
        // both upstream and worker.
        if (AtomicDisposableHelper.a(this.g, upstream)) {
            this.g = upstream;

            this.b.a(this);
        }
    }

    @Override
    public final void a(Object obj) {
        this.e.a(new DelayOnNext(this, obj), this.c, this.d);
    }

    @Override
    public final void onError(Throwable error) {
        this.e.a(new DelayOnError(this, error), this.f ? this.c : 0L, this.d);
    }

    @Override
    public final void b() {
        this.e.a(new DelayOnComplete(this), this.c, this.d);
    }

    @Override
    public final boolean s() {
        return this.e.s();
    }

    @Override
    public final void d() {
        // The upstream is disposed first so that no new values are scheduled, and then the worker.
        this.g.d();

        this.e.d();
    }
}
