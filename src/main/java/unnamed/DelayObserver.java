package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Passes each item and the completion on to the downstream after the delay, on the worker; an error
 * goes on at once (it is not delayed). The worker is disposed once a terminal signal went out.
 */
public final class DelayObserver<T> implements Observer3<T>, Disposable {
    public final Observer3<? super T> downstream;
    public final long delay;
    public final TimeUnit unit;
    public final Worker worker;
    public Disposable upstream;

    public DelayObserver(Observer3<? super T> downstream, long delay, TimeUnit unit, Worker worker) {
        this.downstream = downstream;
        this.delay = delay;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (this.upstream != null) {
            d.dispose();
            Preconditions2.onError(new IllegalStateException("Disposable already set!"));
            return;
        }
        this.upstream = d;
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void onNext(T t) {
        this.worker.schedule(() -> this.downstream.onNext(t), this.delay, this.unit);
    }

    @Override
    public final void onError(Throwable e) {
        this.worker.schedule(() -> {
            try {
                this.downstream.onError(e);
            } finally {
                this.worker.dispose();
            }
        }, 0L, this.unit);
    }

    @Override
    public final void onComplete() {
        this.worker.schedule(() -> {
            try {
                this.downstream.onComplete();
            } finally {
                this.worker.dispose();
            }
        }, this.delay, this.unit);
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        this.worker.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.worker.isDisposed();
    }
}
