/*
 * Turns a list of requests into one result holding the set of all their outcomes. Duplicate
 * requests are dropped, and each remaining request goes to the mapper's provider. The per-request
 * results are filtered, then merged with no concurrency cap, then folded into a LinkedHashSet that
 * ResultCollector maps into the final value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BatchSubmitter<T, R> implements ThrowingFunction {
    public final SubscriptionMapper2 mapper;

    @Override
    public final Object apply(Object obj) {
        // Converting to a set removes duplicate requests, so each distinct request is sent only
        // once.
        Set requests = CollectionUtils.toSet((List) obj);
        TextUtils2.newBuilder("Submitting [").append(requests.size()).append("] requests");
        Collection sources = new ArrayList<>(Helpers.sizeOrDefault(requests, 10));
        for (ResourceRequest2 request : (Set<ResourceRequest2>) requests) {
            OptionalResult result = this.mapper.provider.request(request).map(new SessionMapper(request));
            CacheLogEvent event = CacheLogEvent.DALMENIX;
            Filter predicate = FunctionUtils.DEFAULT_PREDICATE;
            Preconditions3.checkNotNull(predicate, "predicate is null");
            sources.add(Helpers.wrapStream(new FilteredMaybeSource(result, predicate)));
        }
        StreamSource source = StreamSource.fromCollection(sources);
        Preconditions3.checkNotNull(source, "source is null");
        // Integer.MAX_VALUE as maxConcurrency lets every per-request source be subscribed at the
        // same time.
        Preconditions3.checkPositive(Integer.MAX_VALUE, "maxConcurrency");
        StreamSource merged = Helpers.wrapStream(new MergeSource(source, SourceFlattener.INSTANCE));
        LinkedHashSet seed = new LinkedHashSet<>();
        SetReducer reducer = SetReducer.INSTANCE;
        Preconditions3.checkNotNull(seed, "seed is null");
        Preconditions3.checkNotNull(reducer, "reducer is null");
        // A new LinkedHashSet seed is created on each apply call, so results from separate batches
        // never share a set. Merged items keep their arrival order in it.
        LensNvResult reduced = Helpers.wrapResult(new ScanSubscriber(merged, seed, reducer));
        CacheLogEvent event = CacheLogEvent.DALMENIX;
        return reduced.map(ResultCollector.INSTANCE);
    }

    public BatchSubmitter(SubscriptionMapper2 mapper) {
        this.mapper = mapper;
    }
}
