/*
 * Passes an upstream single success value or error to a downstream observer by way of a scheduler.
 * Each signal is saved in a field, and then the object schedules itself as a Runnable, whose run
 * method delivers it. The inherited reference holds the current upstream or task handle, and
 * dispose and isDisposed act on it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnSingleObserver<T> extends AtomicReference<Disposable> implements Disposable, Runnable, SingleObserver<T> {
    public final SingleObserver<? super T> downstream;
    public final Scheduler scheduler;
    public T value;
    public Throwable error;

    public ObserveOnSingleObserver(SingleObserver<? super T> singleObserver, Scheduler scheduler2) {
        this.downstream = singleObserver;
        this.scheduler = scheduler2;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(T t) {
        this.value = t;
        // The value is stored before scheduling so that run can read it. The handle returned by
        // scheduleDirect is stored in place of the upstream one, so dispose then acts on the
        // pending task.
        DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference<Disposable>) this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public final void run() {
        // A null error means onSuccess supplied the signal, so the stored value is delivered, even
        // if it is null.
        Throwable th = this.error;
        if (th != null) {
            this.downstream.onError(th);
        } else {
            this.downstream.onSuccess(this.value);
        }
    }
}
