/*
 * Turns a cache request into an asynchronous stream of Uri2 values. A miss request yields an
 * immediate EmptyObservable2.EMPTY item. A keyed request builds a chain that starts from a
 * callable bound to this loader, runs on the media component's worker scheduler and passes the
 * request's name and checksum into its later stages.
 */
package unnamed;

public final class CacheCheckingLoader implements RequestSource {

    public final TrackingStorage trackingStorage;

    public final ChecksumVerifier checksumVerifier;

    public final MediaComponent mediaComponent;

    @Override
    public final Observable2<Uri2> load(CacheRequest request) {
        Observable2 result;
        // Any request that is neither the miss singleton nor a keyed request throws
        // ProcessorException.
        if (Equality.areEqual(request, CacheMissState.INSTANCE)) {
            result = Preconditions2.just(EmptyObservable2.EMPTY);
        } else {
            if (!(request instanceof CacheRequestWithKey)) {
                throw new ProcessorException();
            }

            Request2 keyedRequest = ((CacheRequestWithKey) request).request;
            String name = keyedRequest.name;
            String checksum = keyedRequest.checksum;

            // The callable runs only on subscription, and the stages run in order, with concatMap
            // keeping their results in sequence; if the chain completes with no item,
            // switchIfEmpty still emits EmptyObservable2.EMPTY.
            result = Observable2.fromCallable(new DelegatingCallable(this))
                    .subscribeOn(this.mediaComponent.getWorkerScheduler())
                    .map(new FileLoadMapper(name))
                    .map(FileExistsMapper.instance)
                    .concatMap(SaveFileMapper.INSTANCE)
                    .map(FileBytesMapper.INSTANCE)
                    .flatMap(new FileWriteMapper2(this, name, checksum))
                    .map(FileUriConverter.INSTANCE)
                    .switchIfEmpty(Preconditions2.just(EmptyObservable2.EMPTY));

            new StringBuilder("cacheCheck[").append(name).append(']');
            TraceCategory category = TraceCategory.DALMENIX;
        }
        return result;
    }

    public CacheCheckingLoader(TrackingStorage trackingStorage, ChecksumVerifier checksumVerifier, MediaComponent mediaComponent) {
        this.trackingStorage = trackingStorage;
        this.checksumVerifier = checksumVerifier;
        this.mediaComponent = mediaComponent;
    }
}
