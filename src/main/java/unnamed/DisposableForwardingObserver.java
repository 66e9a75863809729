/*
 * Relays onNext and onError values straight to the downstream observer. onSubscribe does not pass
 * the disposable downstream; it stores it through DisposableHelper.set into the shared upstream
 * reference, so whoever holds that reference can reach the subscription.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableForwardingObserver<R> implements ValueObserver<R> {
    public final AtomicReference<Disposable> upstream;
    public final ValueObserver<? super R> downstream;

    public DisposableForwardingObserver(AtomicReference<Disposable> upstream, ValueObserver<? super R> downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.set(this.upstream, disposable);
    }

    @Override
    public final void onNext(R value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }
}
