/*
 * When an observer subscribes and is not already disposed, asks ComponentGraph to run an
 * EmitValueAction for this subscriber and that observer on the operation's host. The handle that
 * comes back is set into the observer's own disposable slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSubscriber<T> implements Subscriber2<UnitValue> {
    public final Operation4 operation;
    public final Object argument;

    public DeferredSubscriber(Operation4 operation, Object argument) {
        this.operation = operation;
        this.argument = argument;
    }

    @Override // unnamed.Subscriber2
    public final void subscribe(TypedMarker<UnitValue> observer) {
        SingleObserverWrapper<UnitValue> singleSubscribeObserver = (SingleObserverWrapper) observer;
        if (!singleSubscribeObserver.isDisposed()) {
            DisposableHelper.set((AtomicReference) singleSubscribeObserver, ComponentGraph.resolveManager(this.operation.host, new EmitValueAction(this, singleSubscribeObserver)));
        }
    }
}
