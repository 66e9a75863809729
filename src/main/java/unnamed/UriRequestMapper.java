/*
 * Resolves a list of requests into URIs before handing work to a delegate resolver. observe chains
 * a UriListCallable over the list, then EntryListMapper, then OperationApplier with the original
 * data; toFlowable converts that chain to an Observable2. resolve instead runs
 * CollectNamesCallable and EntryCollectionMapper and waits with blockingGet. It then passes the
 * pair of the original data and that result to the delegate. resolveWithTimeout forwards
 * unchanged.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class UriRequestMapper implements RequestResolver {
    public final RequestResolver delegate;
    public final FilterApplicatorProvider uriSource;

    @Override
    public final LensNvResult observe(Object data) {
        // The data must be a List, or this cast throws ClassCastException.
        List list = (List) data;
        new StringBuilder("Requesting uris for ").append(list);
        return LensNvResult.fromCallable(new UriListCallable(list, this)).transform(new EntryListMapper(list, this)).transform(new OperationApplier(this, data));
    }

    @Override
    public final Observable2<UriResolution> resolveWithTimeout(long count, TimeUnit timeUnit) {
        return delegate.resolveWithTimeout(count, timeUnit);
    }

    @Override
    public final Observable2 toFlowable(Object data) {
        return observe(data).toObservable();
    }

    @Override
    public final Object resolve(Object data) {
        List list = (List) data;
        new StringBuilder("Requesting uris for ").append(list);
        Object uris = LensNvResult.fromCallable(new CollectNamesCallable(list, this)).transform(new EntryCollectionMapper(list, this)).blockingGet();
        return delegate.resolve(new Pair2(data, uris));
    }

    public UriRequestMapper(RequestResolver delegate, FilterApplicatorProvider uriSource) {
        this.delegate = delegate;
        this.uriSource = uriSource;
    }
}
