/*
 * Maps each EntityBatch to a SingleTask wrapping an ObserverBinding built from this function and
 * the batch, giving the binding access to owner and $entityBatchSources.
 */
package unnamed;

public final class MappedIterableFunction<T, R> implements ThrowingFunction {
    public final EntityWriter owner;
    public final Iterable $entityBatchSources;

    @Override
    public final Object apply(Object t) {
        EntityBatch batch = (EntityBatch) t;
        return SingleTask.create(new ObserverBinding(this, batch));
    }

    public MappedIterableFunction(EntityWriter writer, Iterable iterable) {
        this.owner = writer;
        this.$entityBatchSources = iterable;
    }
}
