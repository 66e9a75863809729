/*
 * The AtomicReference this class extends holds the source's Disposable and flips to DISPOSED once.
 * Of onSuccess, onError and run, only the one that wins the compareAndSet signals downstream.
 * onSuccess and onError then dispose the timeout task, and run disposes the source. dispose
 * releases both.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;


/**
 * Observes a single-value source under a timeout: whichever comes first, the value, the error or
 * the end of {@link #timeout} ({@link #run()}), reaches {@link #downstream}; {@link #task} holds
 * the scheduled timeout.
 */
public final class TimeoutMainObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Runnable, Disposable {
    public final SingleObserver<? super T> downstream;
    public final SingleSource<? extends T> fallback;
    public final AtomicReference<Disposable> task = new AtomicReference<>();
    public final long timeout;
    public final TimeUnit unit;

    public TimeoutMainObserver(SingleObserver<? super T> downstream, SingleSource<? extends T> fallback, long timeout, TimeUnit unit) {
        this.downstream = downstream;
        this.fallback = fallback;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps the first Disposable.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T t) {
        Disposable d = get();
        // The compareAndSet against the value just read decides the race. A loser finds DISPOSED
        // or a changed value and signals nothing.
        if (d != DisposableHelper.DISPOSED && compareAndSet(d, DisposableHelper.DISPOSED)) {
            DisposableHelper.dispose(task);
            downstream.onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        Disposable d = get();
        if (d != DisposableHelper.DISPOSED && compareAndSet(d, DisposableHelper.DISPOSED)) {
            DisposableHelper.dispose(task);
            downstream.onError(e);
        } else {
            // An error that loses the race goes to Preconditions2.onError instead of downstream.
            Preconditions2.onError(e);
        }
    }

    /** The timeout ran out: ends the source and fails downstream. */
    @Override
    public void run() {
        Disposable d = get();
        if (d != DisposableHelper.DISPOSED && compareAndSet(d, DisposableHelper.DISPOSED)) {
            // d is null when the timeout fires before onSubscribe, so there is no source to
            // dispose.
            if (d != null) {
                d.dispose();
            }
            // The unit is lower-cased in the message, so a timeout of 5 SECONDS reads "5 seconds".
            downstream.onError(new TimeoutException("The source did not signal an event for " + timeout + " "
                    + unit.toString().toLowerCase() + " and has been terminated."));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(task);
    }

    @Override
    public boolean isDisposed() {
        // Only the main reference is checked; the state of task does not count.
        return DisposableHelper.isDisposed(get());
    }
}
