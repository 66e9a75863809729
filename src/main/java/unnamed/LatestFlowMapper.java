/*
 * Turns each TypedRequest into a Flowable fed by a LensGroupSubscriber. Under the LATEST strategy,
 * only the newest value is kept when the consumer falls behind.
 */
package unnamed;

public final class LatestFlowMapper<T, R> implements ThrowingFunction {
    public final GrpcLensRepository source;

    public LatestFlowMapper(GrpcLensRepository repository) {
        this.source = repository;
    }

    @Override
    public final Object apply(Object o) {
        TypedRequest request = (TypedRequest) o;
        return Flowable.create(new LensGroupSubscriber(this, request), BackpressureStrategy.LATEST);
    }
}
