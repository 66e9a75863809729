/*
 * Throttle-first observer: it forwards an item, then drops later items until a timer on the worker
 * clears the throttled flag after timeout. The inherited AtomicReference holds the pending timer's
 * Disposable, and run is that timer's task. With a 300 ms timeout and items at 0, 100 and 350 ms,
 * the items at 0 and 350 pass and the one at 100 is dropped.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ThrottleFirstSubscriber<T> extends AtomicReference<Disposable> implements Disposable, Observer3<T>, Runnable {

    public final Observer3<? super T> downstream;

    public final long timeout;

    public final TimeUnit unit;

    public final Worker scheduler;

    public Disposable upstream;

    /**
     * Volatile because run clears it on the worker's thread while onNext reads it on the upstream
     * thread.
     */
    public volatile boolean throttled;

    public boolean done;

    public ThrottleFirstSubscriber(Observer3<? super T> subscriber, long timeout, TimeUnit unit,
                                   Worker scheduler) {
        this.downstream = subscriber;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // A second terminal event is not forwarded downstream; its error goes to
        // Preconditions2.onError instead.
        if (done) {
            Preconditions2.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
        scheduler.dispose();
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
            scheduler.dispose();
        }
    }

    @Override
    public final void onNext(T value) {
        if (throttled || done) {
            return;
        }

        // The flag is set before downstream.onNext, so an item re-entering from downstream during
        // that call is dropped.
        throttled = true;
        downstream.onNext(value);

        final Disposable r = get();
        if (r != null) {
            r.dispose();
        }

        // Any earlier timer was disposed above, so at most one pending timer is held in this
        // reference.
        DisposableHelper.replace(this, scheduler.schedule(this, timeout, unit));
    }

    @Override
    public final void dispose() {
        upstream.dispose();
        scheduler.dispose();
    }

    @Override
    public final boolean isDisposed() {
        // Reports the worker's state rather than upstream's.
        return scheduler.isDisposed();
    }

    @Override
    public final void run() {
        throttled = false;
    }
}
