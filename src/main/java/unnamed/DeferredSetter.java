/*
 * Callback that delivers a value to the wrapped single observer, unless that observer is already
 * disposed, and then returns the unit value. The value is the one the context's parent holds under
 * the context's token.
 */
package unnamed;

public final class DeferredSetter extends AbstractLambda implements ResultFunction {

    public final SubscribeOnSource2 context;
    public final TypedMarker emitter;

    @Override
    public final Object apply(Object input) {
        // Checking disposal first keeps a late callback from signalling a subscriber that has
        // already gone away.
        if (!((SingleObserverWrapper) this.emitter).isDisposed()) {
            TypedMarker emitter = this.emitter;
            ((SingleObserverWrapper) emitter).onSuccess(this.context.parent.get(this.context.token));
        }

        return UnitValue.INSTANCE;
    }

    public DeferredSetter(SubscribeOnSource2 context, TypedMarker emitter) {
        super(1);
        this.context = context;
        this.emitter = emitter;
    }
}
