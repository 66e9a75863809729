/*
 * Ignores its argument and, only when the emitter's g() is false, produces a value from
 * owner.valueSource and passes it to onSuccess; it returns Unit either way.
 */
package unnamed;

public final class EmitValueAction extends AbstractLambda implements ResultFunction {
    public final DeferredSubscriber owner;
    public final TypedMarker emitter;

    @Override
    public final Object apply(Object obj) {
        if (!((SingleObserverWrapper) emitter).g()) {
            TypedMarker emitter = EmitValueAction.this.emitter;
            Object o1 = owner.valueSource.produce();
            ((SingleObserverWrapper) emitter).onSuccess(o1);
        }

        return UnitValue.INSTANCE;
    }

    public EmitValueAction(DeferredSubscriber l, TypedMarker ll) {
        super(1);
        this.owner = l;
        this.emitter = ll;
    }
}
