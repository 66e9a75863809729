/*
 * Ignores its argument and, while the observer is not disposed, applies the action's source to its
 * stored value and delivers the result through onSuccess; the unit value is returned either way.
 */
package unnamed;

public final class StateUpdateLambda extends AbstractLambda implements ResultFunction {

    public final ObservableEmitterAdapter action;

    public final TypedMarker observer;

    @Override
    public final Object apply(Object obj) {
        if (!((SingleObserverWrapper) this.observer).isDisposed()) {
            ((SingleObserverWrapper) this.observer).onSuccess(this.action.source.apply(this.action.value));
        }
        return UnitValue.INSTANCE;
    }

    public StateUpdateLambda(ObservableEmitterAdapter action, TypedMarker observer) {
        super(1);
        this.action = action;
        this.observer = observer;
    }
}
