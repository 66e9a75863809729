/*
 * For any input, switches to the watch faces stream of the owner parent's repository. Each
 * emission is mapped through an AvailabilityMapper that holds this mapper. The input value itself
 * is ignored.
 */
package unnamed;

public final class RetryMapper<T, R> implements ThrowingFunction {
    public final RetryHandler owner;
    public final InitiatedRequests loader;

    public RetryMapper(RetryHandler owner, InitiatedRequests loader) {
        this.owner = owner;
        this.loader = loader;
    }

    @Override // unnamed.ThrowingFunction
    public final Object apply(Object t) {
        WatchFacesRepository watchFaceRepository = this.owner.parent.repository;
        return watchFaceRepository.faces.switchMap(new AvailabilityMapper(this));
    }
}
