/*
 * On subscribe, unless the observer is already disposed, asks ComponentGraph to resolve a manager
 * for the filters' context with a SetValueAction tied to this object and the observer. It then
 * stores the returned disposable in the observer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class FetchOnSubscribe<T> implements Subscriber2<Boolean> {
    public final FilterOperation filters;
    public final Object payload;

    @Override
    public final void subscribe(TypedMarker<Boolean> singleObserver) {
        // The cast requires the observer to be a SingleObserverWrapper, which is also used as an
        // AtomicReference below.
        SingleObserverWrapper<Boolean> observerWrapper = (SingleObserverWrapper) singleObserver;

        if (observerWrapper.isDisposed()) {
            return;
        }

        DisposableHelper.set((AtomicReference) observerWrapper, ComponentGraph.resolveManager(filters.context, new SetValueAction(this, observerWrapper)));
    }

    public FetchOnSubscribe(FilterOperation provider, Object data) {
        this.filters = provider;
        this.payload = data;
    }
}
