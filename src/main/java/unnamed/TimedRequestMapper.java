/*
 * From an InitiatedRequests input, takes the requestId of the entry that CollectionUtils.filter
 * picks. It then returns the face tracker client stream narrowed by a TypeMatcher on that id,
 * limited to its first item and flat-mapped through a TimedDelayMapper.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedRequestMapper<T, R> implements ThrowingFunction {
    public final LensContextMapper contextMapper;
    public final ComponentProvider componentProvider;

    public TimedRequestMapper(LensContextMapper lensContextMapper, ComponentProvider componentProvider) {
        this.contextMapper = lensContextMapper;
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object apply(Object obj) {
        InitiatedRequests initiatedRequests = (InitiatedRequests) obj;
        NonEmptyString requestId = CollectionUtils.filter(initiatedRequests.requests).requestId;
        // Read once per apply call, when the chain is built, and passed to TimedDelayMapper
        // together with this mapper and the request id.
        long millis = this.contextMapper.source.getMillis(TimeUnit.MILLISECONDS);
        return this.componentProvider.getFaceTracker().getClient().filter(new TypeMatcher(requestId)).take(1L).flatMap(new TimedDelayMapper(this, requestId, millis));
    }
}
