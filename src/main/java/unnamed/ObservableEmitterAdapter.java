/*
 * Adapts a StateSource into a UnitValue source: unless the emitter is already disposed, each
 * subscription creates a StateUpdateLambda for it and attaches a disposable made from the source's
 * owner.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableEmitterAdapter<T> implements Subscriber2<UnitValue> {
    public final StateSource source;
    public final Object value;

    @Override
    public final void subscribe(TypedMarker<UnitValue> emitter) {
        EmitterReference<UnitValue> observer = (EmitterReference) emitter;
        if (observer.isDisposed()) {
            return;
        }
        StateUpdateLambda action = new StateUpdateLambda(this, observer);
        DisposableFieldHelper.a((AtomicReference) observer, DisposableFactory.create(this.source.owner, action));
    }

    public ObservableEmitterAdapter(StateSource source, Object value) {
        this.source = source;
        this.value = value;
    }
}
