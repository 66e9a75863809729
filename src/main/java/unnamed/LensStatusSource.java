/*
 * Maps a lens subscription to an asynchronous load status and keeps one shared status per derived
 * string key in a concurrent map, so callers asking for the same lens and resources reuse it.
 * Ready subscriptions get COMPLETED and subscriptions without a lens key get PENDING; neither is
 * stored. Otherwise the key is built from the lens key's hash and its resource keys. A missing
 * entry is built from repository statuses, wrapped with a RemoveKeyTask for that key, shared,
 * cached and given a five-second expiry on the provider's scheduler.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

public final class LensStatusSource implements StatusSource {
    /**
     * Values are stored through putIfAbsent, so concurrent callers with the same key end up
     * returning the same stored value.
     */
    public final ConcurrentHashMap<String, AsyncValue<LoadStatus>> listenersByKey;
    public final StatusRepository repository;
    public final SchedulerProvider schedulerProvider;
    public final LensKeyResolver keyResolver = DefaultKeyResolver.INSTANCE;
    /**
     * Used with timeUnit as the expireAfter window of each new listener: five seconds.
     */
    public final long timeoutValue = 5;
    public final TimeUnit timeUnit = TimeUnit.SECONDS;

    public LensStatusSource(StatusRepository repository, SchedulerProvider schedulerProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
        this.listenersByKey = new ConcurrentHashMap<>();
    }

    @Override // unnamed.StatusSource
    public final Object apply(Object o) {
        LensSubscription sub = (LensSubscription) o;
        Object result;
        AsyncValue combined;
        if (sub.ready) {
            return AsyncValue.of(LoadStatus.COMPLETED);
        }
        LensKey lensId = this.keyResolver.keyOf(sub);
        // Subscriptions whose resolver yields NoLensKey get a fresh PENDING value and add no map
        // entry.
        if (Checks.areEqual(lensId, NoLensKey.INSTANCE)) {
            return AsyncValue.of(LoadStatus.PENDING);
        }
        List resourceKeys;
        // With no assets the key is the lens hash alone, and the single-status branch is taken
        // later.
        if (sub.assets.isEmpty()) {
            resourceKeys = EmptyItemList.INSTANCE;
        } else {
            List<LensAsset> assets = sub.assets;
            ListSequence sequence = new ListSequence(assets);
            // Only assets accepted by AssetFilter become resource keys, in list order.
            FilteredSequence filtered = new FilteredSequence<>(sequence, AssetFilter.INSTANCE);
            resourceKeys = CollectionUtils.toList(new MappedSequence(filtered, AssetToResourceKey.INSTANCE));
        }
        // Listener key: hash of the lens key followed by the resource keys, if any
        String valueOf = String.valueOf(lensId.hashCode());
        // Keys are joined with an empty separator after the hash; for example, hash 42 with keys
        // formatted as "a" and "b" gives "42ab".
        if (!resourceKeys.isEmpty()) {
            valueOf = StringBuilders.newBuilder(valueOf).append(IterableOps.joinToString(resourceKeys, "", null, null, 0, null, ResourceKeyFormatter.INSTANCE, 30)).toString();
        }
        ConcurrentMap map = this.listenersByKey;
        Object existing = map.get(valueOf);
        // get and putIfAbsent are separate steps, so two callers may both build a listener here.
        if (existing == null) {
            AsyncValue status = null;
            LensContent content = this.keyResolver.contentOf(sub);
            if (content != null) {
                status = this.repository.statusOf(content);
            }
            // No content, or no status for it, counts as COMPLETED.
            if (status == null) {
                combined = AsyncValue.of(LoadStatus.COMPLETED);
            } else if (resourceKeys.isEmpty()) {
                combined = status.map(SingleStatusMapper.INSTANCE);
            } else {
                // Holds one repository status per resource key, presized from the key list.
                Collection collection = new ArrayList(CollectionUtils.sizeOrDefault(resourceKeys, 10));
                Iterator it = resourceKeys.iterator();
                while (it.hasNext()) {
                    collection.add(this.repository.statusOf((ResourceKey) it.next()));
                }
                // The lens status joins the resource statuses, and the latest of each are combined
                // into one combined status.
                combined = AsyncValue.combineLatest(IterableOps.withElement(collection, status), CombinedStatusMapper.INSTANCE);
            }
            StringBuilder append = StringBuilders.newBuilder("Start listening status for ").append(sub.id);
            CacheLogEvent cacheLogEvent = CacheLogEvent.DALMENIX_LENS;
            StringBuilder append2 = StringBuilders.newBuilder("New status for ").append(sub.id);
            CacheLogEvent cacheLogEvent2 = CacheLogEvent.DALMENIX_LENS;
            // The RemoveKeyTask gets the same key the listener is stored under.
            Object listener = combined.onFinish(new RemoveKeyTask(this, valueOf)).shared().cached().expireAfter(this.timeoutValue, this.timeUnit, this.schedulerProvider.scheduler());
            StringBuilder append3 = StringBuilders.newBuilder("New listener for ").append(sub.id).append(" status");
            CacheLogEvent cacheLogEvent3 = CacheLogEvent.DALMENIX_LENS;
            // If another caller stored a listener first, that one is returned and this one is
            // dropped.
            Object previous = map.putIfAbsent(valueOf, listener);
            if (previous == null) {
                result = listener;
            } else {
                result = previous;
            }
        } else {
            result = existing;
        }
        return (AsyncValue) result;
    }
}
