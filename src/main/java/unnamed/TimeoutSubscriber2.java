/*
 * Observer that forwards items, errors and completion downstream and limits the gap after each
 * item. The AtomicLong value is an item index: each accepted item increments it and arms a timer
 * tagged with the new index. Long.MAX_VALUE marks the stream as finished, so only the first
 * terminal event, a timeout included, reaches downstream.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutSubscriber2<T> extends AtomicLong implements Disposable, Observer3<T>, TimeListener {
    public final Observer3<? super T> downstream;
    public final long timeoutDuration;
    public final TimeUnit timeUnit;
    public final Worker scheduler;
    public final AtomicDisposable2 timer;

    public final AtomicReference<Disposable> upstream;

    public TimeoutSubscriber2(Observer3<? super T> source, long timeout, TimeUnit unit, Worker scheduler) {
        this.downstream = source;
        this.timeoutDuration = timeout;
        this.timeUnit = unit;
        this.scheduler = scheduler;
        this.timer = new AtomicDisposable2();
        this.upstream = new AtomicReference<Disposable>();
    }

    @Override
    public final void onNext(T t) {
        long idx = get();
        // Items after termination are dropped. A failed compareAndSet means a timeout or terminal
        // event won the race, so that item is dropped too.
        if (idx != Long.MAX_VALUE) {
            long nextIdx = idx + 1;
            if (compareAndSet(idx, nextIdx)) {
                // The previous timer is cancelled before delivery so that it cannot fire for an
                // item that already arrived.
                timer.get().dispose();

                downstream.onNext(t);

                startTimeout(nextIdx);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public final void onError(Throwable t) {
        // An error that arrives after termination goes to the global error handler instead of
        // downstream.
        if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            timer.dispose();

            downstream.onError(t);

            scheduler.dispose();
        } else {
            Preconditions2.reportError(t);
        }
    }

    @Override
    public final void onComplete() {
        if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            timer.dispose();

            downstream.onComplete();

            scheduler.dispose();
        }
    }

    public final void startTimeout(long nextIdx) {
        DisposableHelper.replace(timer, scheduler.schedule(new TimedRunnable(nextIdx, this), timeoutDuration, timeUnit));
    }

    @Override
    public final void onTime(long idx) {
        // The tag must still match. With index 1 armed, an item that arrives first moves the index
        // to 2, so the stale timer's compareAndSet(1, MAX_VALUE) fails and nothing happens.
        if (compareAndSet(idx, Long.MAX_VALUE)) {
            // Upstream is cut off before the TimeoutException is sent, so no later item reaches
            // downstream after the error.
            DisposableHelper.dispose(upstream);
            downstream.onError(new TimeoutException(ExceptionMessages.timeoutMessage(timeoutDuration, timeUnit)));
            scheduler.dispose();
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
        scheduler.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(upstream.get());
    }
}
