/*
 * Single-emitter body for filter removal: unless the emitter is already disposed, it resolves the
 * operation's component graph with an EnsureFunction bound to this subscriber and emitter, and
 * puts the returned disposable into the emitter with DisposableHelper.replace.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.atomic.AtomicReference;

public final class RemoveFilterSubscriber<T> implements Subscriber2<Unit2>
{
    public final Object filter;
    public final RemoveFilterOperation operation;

    public RemoveFilterSubscriber(RemoveFilterOperation operation, Object filter)
    {
        super();
        this.operation = operation;
        this.filter = filter;
    }

    @Override
    public final void subscribe(TypedMarker<Unit2> emitter)
    {
        // The emitter is cast to SingleObserverWrapper and then used as an AtomicReference slot;
        // another emitter type fails the cast.
        SingleObserverWrapper<Unit2> singleObserverWrapper = (SingleObserverWrapper) emitter;
        if (!singleObserverWrapper.isDisposed())
        {
            DisposableHelper.replace((AtomicReference) singleObserverWrapper, ComponentGraph.resolveManager(this.operation.graph, new EnsureFunction(this, singleObserverWrapper)));
        }
    }
}
