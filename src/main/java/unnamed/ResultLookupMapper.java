/*
 * Looks up the request's key in the repository store and emits one wrapped entry, or an empty
 * result when nothing is found. The incoming value is ignored.
 */
package unnamed;

import java.io.IOException;

public final class ResultLookupMapper<T, R> implements ThrowingFunction {

    public final LensRepository repository;
    public final LookupRequest request;
    public final Bundle2 scheduler;

    @Override
    public final Object apply(Object value) throws IOException {
        // The request is assumed to be keyed. Any other LookupRequest subtype fails this cast with
        // a ClassCastException.
        BlobReader entry = this.repository.store.lookup(((KeyedLookupRequest) request).key);
        Observable2 observable;
        if (entry != null) {
            // The entry is wrapped together with this mapper, so the wrapper can use the
            // repository, request and scheduler.
            observable = Observable2.just(new ConfigObservable(this, entry));
        } else {
            observable = Preconditions2.just(EmptyObservable2.EMPTY);
        }

        return observable;
    }

    public ResultLookupMapper(LensRepository repository, LookupRequest request, Bundle2 scheduler) {
        this.repository = repository;
        this.request = request;
        this.scheduler = scheduler;
    }
}
