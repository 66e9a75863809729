/*
 * Turns a cache request into an observable of download results. A cache miss yields an empty
 * observable. A keyed request starts from TrackingDataCallable, subscribes on the component's
 * worker scheduler, delivers on its IO scheduler and flat-maps through TrackingDataMapper for the
 * request name. Errors resume from a constant fallback, and each item is mapped by
 * ProfileFetchTransformer with the name and checksum. Both the callable and the transformer
 * receive this action, giving them access to its four fields.
 */
package unnamed;

public final class DownloadAction implements RequestSource
{

    public final ServiceLocator2 locator;
    public final TrackingStorage trackingStorage;
    public final ChecksumVerifier verifier;
    public final MediaComponent component;

    @Override
    public final Observable2<DownloadResult> load(CacheRequest request)
    {
        if (Equality.areEqual(request, CacheMissState.INSTANCE))
        {
            // A miss produces an observable with no items rather than an error.
            return Preconditions.onAssembly(EmptyValue.EMPTY);
        }
        else if (request instanceof CacheRequestWithKey)
        {
            Request2 req = ((CacheRequestWithKey) request).request;
            String name = req.name;
            String checksum = req.checksum;
            Observable download = Observable.create(new TrackingDataCallable(this)).subscribeOn(this.component.getWorkerScheduler()).observeOn(this.component.getIoScheduler()).flatMap(new TrackingDataMapper(name));
            // Each message is a prefix plus the name in brackets; for example, name "a" gives
            // "sendingRequestFor[a]", "failedToDownload[a]" and "downloaded[a]".
            StringBuilder sendingMessage = new StringBuilder();
            sendingMessage.append("sendingRequestFor[");
            sendingMessage.append(name);
            sendingMessage.append(']');
            CacheLogEvent sendingEvent = CacheLogEvent.DALMENIX;
            StringBuilder failedMessage = new StringBuilder();
            failedMessage.append("failedToDownload[");
            failedMessage.append(name);
            failedMessage.append(']');
            CacheLogEvent failedEvent = CacheLogEvent.DALMENIX;
            StringBuilder downloadedMessage = new StringBuilder();
            downloadedMessage.append("downloaded[");
            downloadedMessage.append(name);
            downloadedMessage.append(']');
            CacheLogEvent downloadedEvent = CacheLogEvent.DALMENIX;
            Observable fallback = Preconditions.onAssembly(ResumeOnError.INSTANCE);
            Preconditions3.checkNotNull(fallback, "resumeSingleInCaseOfError is null");
            Function5 resumeFunction = FunctionUtils.constant(fallback);
            Preconditions3.checkNotNull(resumeFunction, "resumeFunctionInCaseOfError is null");
            return Preconditions.onAssembly(new OnErrorResumeObservable(download, resumeFunction)).toObservable().map(new ProfileFetchTransformer(this, name, checksum));
        }
        else
        {
            // Any request that is neither the miss state nor keyed throws UnknownTypeException.
            throw new UnknownTypeException();
        }
    }

    public DownloadAction(ServiceLocator2 locator, TrackingStorage trackingStorage, ChecksumVerifier verifier, MediaComponent component)
    {
        this.locator = locator;
        this.trackingStorage = trackingStorage;
        this.verifier = verifier;
        this.component = component;
    }
}
