/*
 * Forwards items and errors to a downstream observer, but on the first completion it subscribes
 * itself to the fallback source instead, so downstream completes only when that second source
 * completes. The object itself holds the current upstream subscription, replaced on each
 * onSubscribe, so dispose cancels whichever source is active.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class FallbackObserver<R> extends AtomicReference<Disposable> implements Disposable, Observer3<R>, Observer2, CompletableObserver2 {
    public final Observer3<? super R> downstream;
    public ObservableSource2<? extends R> fallback;

    public FallbackObserver(Observer3<? super R> observer3, ObservableSource2<? extends R> fallback) {
        this.fallback = fallback;
        this.downstream = observer3;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        ObservableSource2<? extends R> source = this.fallback;
        if (source == null) {
            this.downstream.onComplete();
            return;
        }
        // Cleared before subscribing so the fallback's own completion reaches downstream instead
        // of triggering another resubscription.
        this.fallback = null;
        source.subscribe(this);
    }

    @Override
    public final void onNext(R r) {
        this.downstream.onNext(r);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
