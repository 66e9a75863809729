/*
 * Maps a Boolean flag to an observable: true yields the owner's valid preview requests labeled
 * with lensId, false yields an empty observable.
 */
package unnamed;

public final class ConditionalMapper3<T, R> implements ThrowingFunction {
    public final LensListeningMapper mapper;

    public ConditionalMapper3(LensListeningMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        // A null or non-Boolean input throws.
        if (((Boolean) obj).booleanValue()) {
            return PreviewRequests.withLabel(PreviewRequests.filterValid(LensComponent4.from(this.mapper.owner)), this.mapper.lensId);
        }
        return Preconditions2.toObservable(EmptyObservable2.EMPTY);
    }
}
