package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableForwardingObserver<R> implements SingleObserver<R> {
    public final AtomicReference<Disposable> upstream;
    public final SingleObserver<? super R> downstream;

    public DisposableForwardingObserver(AtomicReference<Disposable> upstream, SingleObserver<? super R> downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.set(this.upstream, disposable);
    }

    @Override
    public final void onSuccess(R value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }
}
