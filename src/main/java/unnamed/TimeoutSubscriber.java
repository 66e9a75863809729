/*
 * Single observer that races the source's result against a timer. The object itself holds the
 * upstream disposable, and whichever of onSuccess, onError or run first swaps it to DISPOSED wins.
 * If the source wins, the timer is disposed and the signal forwarded. If run wins, the upstream is
 * disposed and then downstream gets a TimeoutException, or the fallback is subscribed through
 * fallbackSubscriber. Signals that lose are dropped, except errors, which go to the global error
 * handler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutSubscriber<T> extends AtomicReference<Disposable> implements Disposable, Runnable, SingleObserver<T> {
    public final SingleObserver<? super T> downstream;
    public Subscribable<? extends T> fallback;
    public final long timeout;
    /**
     * Holds the timer's disposable; it is disposed when the source signals first or on dispose,
     * and this type never sets it.
     */
    public final AtomicReference<Disposable> timer;
    public final TimeUnit unit;
    public final DisposableRelay<T> fallbackSubscriber;

    public TimeoutSubscriber(SingleObserver<? super T> observer, Subscribable<? extends T> other, long p, TimeUnit units) {
        downstream = observer;
        fallback = other;
        timeout = p;
        unit = units;
        timer = new AtomicReference<>();
        if (other != null) {
            // The relay exists only when a fallback source is given, and it delivers to the same
            // downstream.
            fallbackSubscriber = new DisposableRelay<>(observer);
        } else {
            fallbackSubscriber = null;
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T t) {
        Disposable d = get();
        // The compareAndSet lets only one of success, error or timeout reach downstream, even
        // under concurrent calls.
        if (d != DisposableHelper.DISPOSED && compareAndSet(d, DisposableHelper.DISPOSED)) {
            DisposableHelper.dispose(timer);
            downstream.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable er) {
        Disposable d = get();
        if (d == DisposableHelper.DISPOSED || !compareAndSet(d, DisposableHelper.DISPOSED)) {
            Preconditions2.onError(er);
            return;
        }
        DisposableHelper.dispose(timer);
        downstream.onError(er);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(timer);
        DisposableRelay<T> f = fallbackSubscriber;
        if (f != null) {
            DisposableHelper.dispose(f);
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void run() {
        Disposable d = get();
        if (d != DisposableHelper.DISPOSED && compareAndSet(d, DisposableHelper.DISPOSED)) {
            if (d != null) {
                d.dispose();
            }

            Subscribable<? extends T> f = fallback;
            if (f == null) {
                downstream.onError(new TimeoutException(ExceptionMessages.timeoutMessage(timeout, unit)));
            } else {
                // Cleared before subscribing, so the fallback can't be subscribed twice by this
                // path.
                fallback = null;
                f.subscribe(fallbackSubscriber);
            }
        }
    }
}
