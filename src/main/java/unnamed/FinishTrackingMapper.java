/*
 * Maps an optional Boolean to a stream for the permission gate. A present false returns a stream
 * holding the gate's finish() result. A present true submits every PerformanceCategory value to
 * the gate and then, like an absent value, returns the empty stream.
 */
package unnamed;

public final class FinishTrackingMapper<T, R> implements ThrowingFunction {

    public final ComponentProvider provider;


    @Override
    public final Object apply(Object maybe) {
        MaybeValue value = (MaybeValue) maybe;
        if(value.isPresent()) {
            Object obj = value.get();
            if(!(Boolean) obj) {
                return Observable2.just(provider.getPermissionGate().finish());
            } else {
                LensUtils.submitSet(provider.getPermissionGate(), Preconditions2.setOf(PerformanceCategory.values()));
            }
        }
        return Preconditions2.toObservable(EmptyObservable2.EMPTY);
    }

    public FinishTrackingMapper(ComponentProvider provider) {
        this.provider = provider;
    }
}
