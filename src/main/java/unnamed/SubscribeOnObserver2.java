/*
 * Runs a second completable source after the first completes, forwarding to one downstream
 * emitter. This observer watches the first source and holds its disposable as the atomic
 * reference. Errors go straight downstream. On completion, `source` is subscribed with an
 * `UpstreamForwarder` built from this observer and the downstream.
 */
package unnamed;

import com.belrorix.camerakit.internal.Emitter;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObserver2 extends AtomicReference<Disposable> implements Disposable, CompletableObserver {
    public final Emitter downstream;
    public final CompletableSource source;

    public SubscribeOnObserver2(Emitter downstream, CompletableSource source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // `setOnce` rejects a second upstream, so downstream is told of the subscription only on
        // the first call.
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    // When this source completes, the next source is subscribed with the same downstream
    @Override
    public final void onComplete() {
        source.subscribe(new UpstreamForwarder(this, downstream));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        // Reads the currently held reference, which `dispose` replaces through `DisposableHelper`.
        return DisposableHelper.isDisposed(get());
    }
}
