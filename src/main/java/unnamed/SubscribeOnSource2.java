/*
 * On subscription, posts a DeferredSetter for the parent's component through ComponentGraph.post
 * and stores the returned Disposable in the emitter, so disposing the emitter also disposes what
 * was posted.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSource2<T> implements Subscriber2<Unit2> {
    public final TracedOperation parent;
    public final Object token;

    public SubscribeOnSource2(TracedOperation parent, Object token) {
        this.parent = parent;
        this.token = token;
    }

    @Override
    public final void subscribe(ValueEmitter<Unit2> emitter) {
        SingleObserverWrapper<Unit2> observer = (SingleObserverWrapper) emitter;
        // An emitter that is already disposed gets nothing posted.
        if (observer.isDisposed()) {
            return;
        }
        DisposableHelper.set((AtomicReference) observer, ComponentGraph.post(this.parent.component, new DeferredSetter(this, observer)));
    }
}
