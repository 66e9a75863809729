/*
 * Callable that runs a new RequestBuilder through TaskSupport.execute with the repository's
 * apiClient and returns the result cast to TypedRequest.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BuilderCallable<V> implements Callable {
    public final GrpcLensRepository repository;

    public BuilderCallable(GrpcLensRepository ed) {
        this.repository = ed;
    }

    @Override
    public final Object call() {
        return (TypedRequest) TaskSupport.execute(new RequestBuilder(), this.repository.apiClient);
    }
}
