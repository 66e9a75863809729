/*
 * Ignores its argument. Unless the emitter is already disposed, it reads a value from the
 * adapter's repository, passing the adapter's lock, and delivers it as the emitter's success
 * value.
 */
package unnamed;

public final class GuardedAction extends AbstractLambda implements ResultFunction {
    public GuardedAction(SubscribeAdapter adapter, TypedMarker marker) {
        super(1);
        this.parent = adapter;
        this.emitter = marker;
    }

    public final SubscribeAdapter parent;
    public final TypedMarker emitter;

    @Override
    public final Object apply(Object events) {
        // The emitter must be a SingleObserverWrapper; once it is disposed, the repository is not
        // read.
        if (!((SingleObserverWrapper) this.emitter).isDisposed()) {
            Object value = this.parent.repository.read(this.parent.lock);

            ((SingleObserverWrapper) this.emitter).onSuccess(value);
        }
        return UnitValue.INSTANCE;
    }
}
