package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays the first source's value or error. If that source completes empty, the fallback source is
 * subscribed instead.
 */
public final class SwitchingObserver<T> extends AtomicReference<Disposable> implements Disposable, MaybeObserver<T> {
    public final MaybeSource<? extends T> source;
    public final MaybeObserver<? super T> downstream;

    /**
     * Stores the upstream subscription once and forwards this observer downstream.
     *
     * @param disposable the upstream subscription
     */
    @Override
    public final void onSubscribe(final Disposable disposable) {
        // setOnce refuses a second subscription, so downstream receives onSubscribe only once.
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    /**
     * Forwards the value of the current source downstream.
     *
     * @param value the value to handle
     */
    @Override
    public final void onSuccess(T value) {
        this.downstream.onSuccess(value);
    }

    /**
     * Forwards the error of the current source downstream.
     *
     * @param error the error to handle
     */
    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    /**
     * Subscribes to the fallback source when the current one completes without a value,
     * unless this observer has been disposed.
     */
    @Override
    public final void onComplete() {

        final Disposable toDispose = (Disposable) this.get();
        if (toDispose == DisposableHelper.DISPOSED) {
            return;
        }
        // Clearing the reference lets the fallback observer install its own subscription. If a
        // dispose wins the race, the fallback is skipped.
        if (this.compareAndSet(toDispose, null)) {
            ((MaybeSourceBase) this.source).subscribe(new ForwardingObserver2<>(this.downstream, this));
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) this.get());
    }

    public SwitchingObserver(final MaybeObserver<? super T> downstream, final MaybeSource<? extends T> source) {
        super();
        this.source = source;
        this.downstream = downstream;
    }
}
