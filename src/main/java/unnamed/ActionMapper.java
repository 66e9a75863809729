/*
 * Maps a session action to the stream that should follow it. A start action yields a single done
 * input passed through the scheduler provider. The default instance yields the fallback held by
 * the owner's owner. Any other action throws ProcessorException.
 */
package unnamed;

public final class ActionMapper<T, R> implements ThrowingFunction {

    public final CombinedResultSupplier owner;

    public ActionMapper(CombinedResultSupplier owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        final SessionAction it = (SessionAction) obj;
        Observable2<SessionInput> observable;
        if (it instanceof ActionStart) {
            final ComputationSchedulerProvider instance = SchedulerProvider4.getInstance();
            observable = Observable2.just(ActionDone.INSTANCE);
            observable = (Observable2) instance.apply(observable);
        } else {
            if (!Preconditions.areEqual(it, DefaultInstanceHolder.INSTANCE)) {
                throw new ProcessorException();
            }

            observable = (Observable2) owner.owner.fallback.getValue();
        }
        return observable;
    }
}
