/*
 * Bridges a completion signal to a single-value source. Errors pass straight to the downstream,
 * and completion subscribes the stored source with a wrapper built from this object and the
 * downstream. The object is itself the atomic slot for the current upstream disposable, which
 * dispose and isDisposed read.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver3<T> extends AtomicReference<Disposable> implements Disposable, Emitter {

    public final SingleObserver<? super T> downstream;

    public final Subscribable<T> source;

    public AtomicDisposableObserver3(SingleObserver<? super T> downstream, Subscribable<T> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        // The downstream gets this object as its handle only when setOnce accepts s.
        if (DisposableHelper.setOnce(this, s)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        source.subscribe(new ObserverWrapper<>(this, downstream));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
