/*
 * Ignores its input and returns the resolved tracker entry for the owner key held by the wrapped
 * mapper's owner.
 */
package unnamed;

public final class ChainedSingleMapper<T, R> implements ThrowingFunction {

    public final ProgressStateMapper2 mapper;

    public ChainedSingleMapper(ProgressStateMapper2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object map(Object t) {
        return mapper.owner.component.getFaceTracker().getTracker().lookup(mapper.owner.key).resolve();
    }
}
