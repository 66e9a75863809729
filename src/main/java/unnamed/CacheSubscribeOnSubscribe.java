/*
 * Subscribe callback for a Boolean single. Unless the emitter is already disposed, it passes the
 * owner's config and a CacheResultSupplier, bound to this object and the emitter, to
 * ComponentGraph.resolveManager. It then stores the returned Disposable in the emitter's reference
 * through DisposableHelper.set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CacheSubscribeOnSubscribe<T> implements Subscriber2<Boolean> {

    public CacheSubscribeOnSubscribe(TrackingOperation trackingOperation, Object object) {
        this.owner = trackingOperation;
        this.value = object;
    }

    @Override
    public final void subscribe(SingleEmitter<Boolean> emitter) {
        SingleObserverWrapper<Boolean> wrapper = (SingleObserverWrapper) emitter;
        if (wrapper.isDisposed()) {
            return;
        }
        TrackingOperation trackingOperation = this.owner;
        CacheResultSupplier resultSupplier = new CacheResultSupplier(this, wrapper);
        Disposable disposable = ComponentGraph.resolveManager(trackingOperation.config, resultSupplier);
        DisposableHelper.set((AtomicReference) wrapper, disposable);
    }

    public final TrackingOperation owner;
    public final Object value;
}
