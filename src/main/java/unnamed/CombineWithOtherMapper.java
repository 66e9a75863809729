/*
 * Maps each incoming Uri2 to an observable. The observable emits that value and also the
 * CompletableSource taken from lazyProvider's lazy instance. Both come from merging a one-item
 * Observable2 with the source's toObservable.
 */
package unnamed;

public final class CombineWithOtherMapper<T, R> implements ThrowingFunction {
    public final CompositeRepository lazyProvider;

    @Override
    public final Object apply(Object value) {
        Uri2 registration = (Uri2) value;
        // The lazy instance is read again on every apply call and must be a CompletableSource, or
        // the cast throws.
        CompletableSource other = (CompletableSource)this.lazyProvider.lazyInstance.getValue();
        Observable2 source1 = Observable2.just(registration);
        Preconditions3.checkNotNull(source1, "other is null");
        Observable2 source2 = other.toObservable();
        Preconditions3.checkNotNull(source2, "other is null");
        Preconditions3.checkNotNull(source1, "source1 is null");
        Preconditions3.checkNotNull(source2, "source2 is null");
        return Observable2.merge(new Publisher[]{source1, source2});
    }

    public CombineWithOtherMapper(CompositeRepository lazyProvider) {
        this.lazyProvider = lazyProvider;
    }
}
