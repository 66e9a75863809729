/*
 * Bridges a single-result subscription to work scheduled on the repository's handler, handing
 * ActionPerform both this adapter and the subscribing observer.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeAdapter<T> implements Subscriber2<ActionResult> {
    public final ActionRepository repository;
    public final Object lock;

    public SubscribeAdapter(ActionRepository repository, Object lock) {
        this.repository = repository;
        this.lock = lock;
    }

    @Override
    public final void subscribe(SingleEmitter2<ActionResult> emitter) {
        SingleObserverWrapper<ActionResult> observer = (SingleObserverWrapper) emitter;
        // An observer that is already disposed gets nothing scheduled.
        if (observer.isDisposed()) {
            return;
        }
        Disposable disposable = ComponentGraph.schedule(this.repository.handler, new ActionPerform(this, observer));
        // Storing the disposable in the observer ties the scheduled work to that observer's
        // disposal.
        DisposableHelper.set((AtomicReference) observer, disposable);
    }
}
