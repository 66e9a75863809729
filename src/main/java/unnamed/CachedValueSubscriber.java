/*
 * Subscribes an observer by resolving a manager job from the repository's owner and tying that
 * job's disposable to the observer.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class CachedValueSubscriber<T> implements Subscriber2<CachedValue> {
    public final SnapshotOperation repository;
    public final Object key;

    /**
     * An observer that is already disposed gets nothing. Otherwise the job built from this
     * subscriber and the observer is stored in the observer's reference, so disposing the observer
     * reaches the job.
     */
    @Override
    public final void subscribe(TypedMarker<CachedValue> typedMarker) {
        SingleObserverWrapper<CachedValue> observer = (SingleObserverWrapper) typedMarker;
        if (observer.isDisposed()) {
            return;
        }
        Disposables.set((AtomicReference) observer, ComponentGraph.resolveManager(this.repository.owner, new ConditionalSetJob(this, observer)));
    }

    public CachedValueSubscriber(SnapshotOperation snapshotOperation, Object obj) {
        this.repository = snapshotOperation;
        this.key = obj;
    }
}
