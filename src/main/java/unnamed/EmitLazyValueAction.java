/*
 * One-argument callback that ignores its argument, emits a value resolved on demand to a
 * SingleObserverWrapper, and always returns Unit.
 */
package unnamed;

public final class EmitLazyValueAction extends AbstractLambda implements ResultFunction {
    public final ObservableSubscriber owner;
    public final TypedMarker emitter;

    @Override
    public final Object apply(Object obj) {
        // owner.owner.resolve runs only when g() is false, so no value is resolved otherwise;
        // emitter must be a SingleObserverWrapper or the cast fails.
        if (!((SingleObserverWrapper) emitter).g()) {
            TypedMarker emitter = EmitLazyValueAction.this.emitter;
            ObservableSubscriber owner = EmitLazyValueAction.this.owner;
            Object o1 = owner.owner.resolve(owner.value);
            ((SingleObserverWrapper) emitter).onSuccess(o1);
        }

        return UnitValue.INSTANCE;
    }

    public EmitLazyValueAction(ObservableSubscriber l, TypedMarker ll) {
        super(1);
        this.owner = l;
        this.emitter = ll;
    }
}
