/*
 * Prefetches lenses. run groups the given lenses by group id and turns each group that
 * lensesMapper resolves into a GroupPrefetchTask over that group's lens ids, then merges the tasks
 * on scheduler. It subscribes a component built by cacheStore for the merged provider, and also a
 * stream that keeps only the first matching response. Both subscriptions sit in one composite that
 * is added to scope and returned as a Closeable.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.*;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class LensPrefetcher implements LensesComponent.Prefetcher {
    public final CacheStore cacheStore;
    public final ResultMapper6 lensesLoader;
    public final ResultFunction<String, ResultProvider2> lensesMapper;
    public final TimeConverter clock = SystemClock3.INSTANCE;
    public final TimeConverter timer = NanoClock.INSTANCE;
    public final EventConsumer2 prefetchCache;
    public final CompositeDisposable2 scope;
    public final MediaComponent scheduler;

    @Override
    public final Closeable run(List<? extends LensesComponent.Lens> list, Consumer<Boolean> consumer) {
        TextUtils2.newBuilder("Running prefetch for [").append(list.size()).append("] lenses");
        // Start time in milliseconds, read before grouping and passed to PrefetchResultConsumer.
        long duration = this.clock.getDuration(TimeUnit.MILLISECONDS);
        // The LinkedHashMap keeps groups in the order their first lens appears, and each group
        // keeps its lenses in input order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (LensesComponent.Lens lens : list) {
            String groupId = lens.getGroupId();
            List list2 = (List) linkedHashMap.get(groupId);
            if (list2 == null) {
                list2 = new ArrayList();
                linkedHashMap.put(groupId, list2);
            }
            list2.add(lens);
        }
        Set<Map.Entry> entrySet = linkedHashMap.entrySet();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : entrySet) {
            String str = (String) entry.getKey();
            Iterable<LensesComponent.Lens> iterable = (Iterable) entry.getValue();
            ArrayList arrayList2 = new ArrayList(Preconditions2.capacityFor(iterable, 10));
            for (LensesComponent.Lens lens2 : iterable) {
                arrayList2.add(lens2.getId());
            }
            // Duplicate ids within a group collapse into a single set entry.
            Set set = CollectionUtils.toSet(arrayList2);
            ResultProvider2 resultProvider2 = this.lensesMapper.apply(str);
            GroupPrefetchTask groupPrefetchTask = null;
            // A group whose id lensesMapper maps to null gets no task and is left out of the
            // merge.
            if (resultProvider2 != null) {
                groupPrefetchTask = new GroupPrefetchTask(resultProvider2, set);
            }
            if (groupPrefetchTask != null) {
                arrayList.add(groupPrefetchTask);
            }
        }
        ResultProvider2 createMerge = MergeFactory.createMerge(arrayList, this.scheduler, 0L, null, false, 28);
        PrefetchComponent build = (PrefetchComponent) ((PrefetchComponentBuilder) this.cacheStore.builderFor(createMerge)).build();
        // take(1) ends the stream after the first response that passes ResponseFilter and
        // BatchRequestMapper.
        ResultStream resultStream = createMerge.fetch(AllCriteria.INSTANCE).filter(ResponseFilter.INSTANCE).flatMap(new BatchRequestMapper(this)).take(1L);
        CacheLogEvent event = CacheLogEvent.DALMENIX;
        // The component is subscribed before the result stream, and its disposable is shared
        // between PrefetchResultConsumer and the composite.
        Disposable disposable = build.subscribe();
        CompositeDisposable2 disposables = new CompositeDisposable2(resultStream.subscribe(new PrefetchResultConsumer(this, duration, disposable, consumer), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, RequestMaxConsumer.INSTANCE), disposable);
        // Adding the composite to scope means disposing scope cancels this run too, independently
        // of the returned Closeable.
        this.scope.add(disposables);
        return new ResourceCloser(disposables);
    }

    public LensPrefetcher(CacheStore cacheStore, ResultMapper6 resultMapper6, ResultFunction resultFunction, EventConsumer2 eventConsumer2, CompositeDisposable2 compositeDisposable2, MediaComponent mediaComponent) {
        this.cacheStore = cacheStore;
        this.lensesLoader = resultMapper6;
        this.lensesMapper = resultFunction;
        this.prefetchCache = eventConsumer2;
        this.scope = compositeDisposable2;
        this.scheduler = mediaComponent;
    }
}
