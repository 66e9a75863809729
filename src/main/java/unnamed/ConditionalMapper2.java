/*
 * Maps an activation state to a completable: an ActiveState starts a PeriodicPollSourceTask built
 * with this mapper, and any other state yields a wrapped EmptyLensValue.
 */
package unnamed;

public final class ConditionalMapper2<T, R> implements MapperFunction {
    public final PeriodicPollSource owner;

    @Override
    public final Object apply(Object obj) {
        if (((ActivationState) obj) instanceof ActiveState) {
            return CompletableSource.create(new PeriodicPollSourceTask(this));
        }
        return Preconditions.wrap(EmptyLensValue.INSTANCE);
    }

    public ConditionalMapper2(PeriodicPollSource owner) {
        this.owner = owner;
    }
}
