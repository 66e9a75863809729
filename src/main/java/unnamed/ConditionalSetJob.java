/*
 * One-argument action that ignores its argument and returns the unit value. If the target emitter
 * is not disposed, it loads the value stored under the source's key from the source's repository
 * and delivers it to the target as a success.
 */
package unnamed;

public final class ConditionalSetJob extends FunctionImpl implements Action {
    public final CachedValueSubscriber source;
    public final TypedMarker target;

    @Override
    public final Object invoke(Object obj) {
        // A disposed target gets no value, and the repository is not read at all.
        if (!((CallbackEmitter) this.target).isDisposed()) {
            TypedMarker target = this.target;
            CachedValueSubscriber source = this.source;
            ((CallbackEmitter) target).onSuccess(source.repository.load(source.key));
        }

        return UnitValue.INSTANCE;
    }

    public ConditionalSetJob(CachedValueSubscriber source, TypedMarker target) {
        super(1);
        this.source = source;
        this.target = target;
    }
}
