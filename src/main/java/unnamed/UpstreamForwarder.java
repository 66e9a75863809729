package unnamed;

import com.belrorix.camerakit.internal.Emitter;

/**
 * Receives the second source of a {@link ChainedObservable}: takes its disposable into the
 * parent's slot, so that disposing the parent disposes it, and hands its end to the downstream.
 */
public final class UpstreamForwarder implements CompletableObserver {
    public final SubscribeOnObserver2 parent;
    public final Emitter downstream;

    public UpstreamForwarder(SubscribeOnObserver2 parent, Emitter downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.replace(parent, d);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }
}
