/*
 * Runs a repeating asset-resolution loop as a reactive stream and exposes its progress through
 * select. Lists of AssetMetadata pushed into a pending subject are fetched through assetCache,
 * then passed to the remote assets wrapper under the session lock, which returns manifest items.
 * Those items are accumulated, checked against assetSource statuses and split into a ResolveState
 * of resolved and unresolved items. While a state is not complete, its unresolved items are
 * awaited and their content locations are turned back into metadata; when the counts match, that
 * metadata is pushed into the subject for another round. One shared state stream feeds both
 * exposed observables, and the session is closed when that stream terminates or is disposed.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSRemoteAssetsWrapper;
import com.dalmenix.sdk.domain.AssetDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import unnamed.*;

public final class AssetResolver2
    implements ScheduleProvider
{

    /**
     * Always a RemoteAssetsPrefetcher, since the constructor only accepts one. prefetch relies on
     * that cast to reach the lock and wrapper, and release closes it when the stream ends.
     */
    public final AssetSession session;
    public final CarouselResolver assetSource;
    public final AssetCache assetCache;
    /**
     * Emits the unresolved list of each ResolveState, skips empty lists and replays earlier lists
     * to later subscribers; select returns it for UnresolvedAssetsQuery.
     */
    public final LazyObservable resolvedAssets;
    /**
     * Emits each state's resolved list (items whose status was a PendingStatus) and skips empty
     * ones; select returns it for ResolvedAssetsQuery.
     */
    public final LazyObservable resolvedStatuses;

    /**
     * Merges the unresolved and resolved items into one list ordered by AssetComparator.
     */
    public static final List sortedAssets(ResolveState state) {
        List resolved = state.resolved;
        return CollectionHelper.sortedWith(CollectionHelper.plus((Iterable) state.unresolved, (Collection) resolved), new AssetComparator());
    }

    public static final boolean hasAssets(ResolveState state) {
        return !state.assets.isEmpty();
    }

    /**
     * Takes the (AssetMetadata, UriResponse) pairs built by resolveCurrent and returns one
     * manifest item for each asset id the wrapper reports back. The result follows the wrapper's
     * descriptor order, not the input order, and its length can differ from the input's.
     */
    public static final List prefetch(AssetResolver2 resolver, List list) {
        Checks.checkParameter(resolver, "");
        AssetSession session = resolver.session;
        Checks.checkExpression(list, "preparedAssets");
        int size = list.size();
        ArrayList metadata = new ArrayList<>(size);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            metadata.add((AssetMetadata) ((FloatPair) iterator.next()).first);
        }
        // Holds the session lock across ensureOpen and the wrapper call; the finally block
        // releases it even if either of them throws.
        RemoteAssetsPrefetcher prefetcher = (RemoteAssetsPrefetcher) session;
        ReentrantLock lock = prefetcher.lock;
        lock.lock();
        Collection assetIds;
        try {
            prefetcher.ensureOpen();
            LSRemoteAssetsWrapper wrapper = prefetcher.remoteAssetsWrapper;
            Checks.concat(wrapper, "remoteAssetsWrapper=");
            // With no wrapper the result is an empty list, but the prepared responses below are
            // still released.
            if (wrapper != null) {
                int capacity = HashMaps.capacityFor(metadata.size());
                // Sizes the map for the metadata count, with a floor of 16 requested.
                int initialCapacity = capacity < 16 ? 16 : capacity;
                // Insertion order follows the metadata list; a repeated id keeps its first
                // position but takes the later path.
                Map<String, String> assetIdToPath = new LinkedHashMap<>(initialCapacity);
                for (AssetMetadata item : (ArrayList<AssetMetadata>) metadata) {
                    assetIdToPath.put(item.id.value, item.uri.path());
                }
                Checks.concat(assetIdToPath, "prefetchNext, assetIdToPath=");
                List<AssetDescriptor> descriptors = wrapper.prefetchAssets(assetIdToPath);
                Checks.checkExpression(descriptors, "remoteAssetsWrapper.prefetchAssets(assetIdToPath)");
                int count = descriptors.size();
                ArrayList received = new ArrayList<>(count);
                assetIds = received;
                Iterator<AssetDescriptor> descriptorIterator = descriptors.iterator();
                while (descriptorIterator.hasNext()) {
                    String id = descriptorIterator.next().getId();
                    Checks.checkExpression(id, "descriptor.id");
                    received.add(new AssetId(id));
                }
                Checks.concat(assetIds, "prefetchNext, received assetIds=");
            } else {
                assetIds = EmptyItems.INSTANCE;
            }
        } finally {
            lock.unlock();
        }
        // Builds one manifest item per returned id, all with source type DEVICE_DEPENDENT_ASSET
        // and the same fixed values for the other arguments.
        int total = assetIds.size();
        ArrayList manifestItems = new ArrayList<>(total);
        for (AssetId assetId : (Collection<AssetId>) assetIds) {
            AssetSourceType sourceType = AssetSourceType.DEVICE_DEPENDENT_ASSET;
            manifestItems.add(new AssetsManifestItem(assetId, null, sourceType, 0, 0, null, 122));
        }
        // Prepared responses are no longer needed once the prefetch is done.
        Iterator preparedIterator = list.iterator();
        // Runs only after the lock is released. If the wrapper call throws, the exception leaves
        // the method before this loop, so those responses are not released here.
        while (preparedIterator.hasNext()) {
            ((UriResponse) ((FloatPair) preparedIterator.next()).second).disposable.release3();
        }
        return manifestItems;
    }

    public static final SingleSource2 resolveCurrent(AssetResolver2 resolver, List list) {
        Checks.checkParameter(resolver, "");
        // concatMapSingle fetches one metadata at a time in list order, so the collected pairs
        // line up with the input. The empty seed list still goes through prefetch, with an empty
        // map.
        SingleMappedObservable prepared = Observable2.fromIterable((Iterable) list).concatMapSingle(metadata -> prepare(resolver, (AssetMetadata) metadata));
        ObjectChecks.verifyPositive("capacityHint", 16);
        return new ToListSingle(prepared).map(preparedAssets -> {
            return prefetch(resolver, (List) preparedAssets);
        });
    }

    public static final ObservableSource2 resolveAssetsFor(AssetResolver2 resolver) {
        Checks.checkParameter(resolver, "");
        EmptyItems empty = EmptyItems.INSTANCE;
        // Seeded with an empty list, so the pipeline runs once on subscribe. It is serialized so
        // concurrent onNext calls are delivered one at a time; onPrepared is what pushes further
        // lists into it.
        Subject2 pending = BehaviorSubject2.createDefault(empty).toSerialized();
        // Subscribing to this completes the pending subject and then itself, which lets the whole
        // pipeline finish once in-flight work ends. nextStage and onPrepared return it to stop the
        // loop.
        Observable2 completion = Observable2.create((ObservableOnSubscribe2) emitter -> {
            completeOnSubscribe(pending, emitter);
        });
        // switchMapSingle resolves each pending list, so a newer list cancels an unfinished older
        // one. scan accumulates the manifests and statuses are read for each accumulated manifest.
        // The results are folded into a ResolveState starting from an empty incomplete state,
        // states without assets are dropped, and each remaining state goes through nextStage.
        return pending.switchMapSingle(current -> {
            return resolveCurrent(resolver, (List) current);
        }).scan((BiFunction2) (previous, next) -> accumulate((List) previous, (List) next)).switchMapSingle(manifest -> {
            return resolveAssets(resolver, (List) manifest);
        }).scanWith(new ResolveState(empty, empty, false), (state, assetsToStatuses) -> reduceState((ResolveState) state, (List) assetsToStatuses)).filter((Predicate2) state -> {
            return hasAssets((ResolveState) state);
        }).flatMap((Mapper) state -> {
            return nextStage(completion, resolver, pending, (ResolveState) state);
        }).doFinally(() -> {
            release(resolver);
        });
    }

    /**
     * Waits until the asset's status stream emits a status equal to PendingStatus.INSTANCE, then
     * emits the asset once and completes. If no such status arrives, it never emits.
     */
    public static final ObservableSource2 awaitResolved(AssetResolver2 resolver, AssetsManifestItem asset) {
        Checks.checkParameter(resolver, "");
        CarouselResolver source = resolver.assetSource;
        Checks.checkExpression(asset, "asset");
        return source.statusOf(new AssetItem(asset)).filter((Predicate2) status -> {
            return isResolved((AssetStatus) status);
        }).take(1L).map(status -> assetOf(asset, (AssetStatus) status));
    }

    public static final SingleSource2 resolveAssets(AssetResolver2 resolver, List list) {
        Checks.checkParameter(resolver, "");
        // mergeMap subscribes to all status lookups at once, so the pair list is in arrival order
        // rather than manifest order.
        FlatMappedObservable statuses = Observable2.fromIterable((Iterable) list).mergeMap((Mapper) asset -> {
            return statusPair(resolver, (AssetsManifestItem) asset);
        });
        ObjectChecks.verifyPositive("capacityHint", 16);
        return new ToListSingle(statuses);
    }

    public static final FloatPair pairWithStatus(AssetsManifestItem asset, AssetStatus status) {
        return new FloatPair(asset, status);
    }

    /**
     * Splits the status pairs by whether the status is a PendingStatus: those go to resolved and
     * the rest to unresolved, each keeping list order. For A:Pending, B:other, C:Pending the
     * result is resolved [A, C] and unresolved [B].
     */
    public static final ResolveState reduceState(ResolveState state, List list) {
        Checks.checkExpression(list, "assetsToStatuses");
        ArrayList resolvedPairs = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object pair = iterator.next();
            if ((AssetStatus) ((FloatPair) pair).second instanceof PendingStatus) {
                resolvedPairs.add(pair);
            }
        }
        ArrayList resolved = new ArrayList<>(resolvedPairs.size());
        for (FloatPair pair : (ArrayList<FloatPair>) resolvedPairs) {
            resolved.add((AssetsManifestItem) pair.first);
        }
        ArrayList unresolvedPairs = new ArrayList<>();
        Iterator remaining = list.iterator();
        while (remaining.hasNext()) {
            Object pair = remaining.next();
            if (!((AssetStatus) ((FloatPair) pair).second instanceof PendingStatus)) {
                unresolvedPairs.add(pair);
            }
        }
        ArrayList unresolved = new ArrayList<>(unresolvedPairs.size());
        for (FloatPair pair : (ArrayList<FloatPair>) unresolvedPairs) {
            unresolved.add((AssetsManifestItem) pair.first);
        }
        // complete is true when the previous state's assets already contain every item just seen,
        // so the round found nothing new. With previous assets [A, B, C] and the pairs above it is
        // true; with [A, B] it is false.
        return new ResolveState(resolved, unresolved, state.assets.containsAll(CollectionHelper.plus((Iterable) unresolved, (Collection) resolved)));
    }

    public static final ObservableSource2 nextStage(Observable2 completion, AssetResolver2 resolver, Subject2 pending, ResolveState state) {
        Checks.checkParameter(resolver, "");
        // A complete state is not emitted; the returned completion stream just ends everything.
        if (state.complete) {
            return completion;
        }
        // Emits the state first, then waits for its unresolved items and hands the prepared
        // metadata to onPrepared, which either starts another round or ends the stream.
        return Observable2.concat(Observable2.just(state), resolver.resolveRemaining(state).flatMapObservable(prepared -> {
            return onPrepared(state, completion, pending, (List) prepared);
        }));
    }

    public final Single2 resolveRemaining(ResolveState state) {
        // concatMap waits on each unresolved item in order, so one asset whose status never
        // matches holds up the whole list.
        Observable2 awaited = Observable2.fromIterable((Iterable) state.unresolved).concatMap(asset -> awaitResolved(this, (AssetsManifestItem) asset));
        ObjectChecks.verifyPositive("capacityHint", 16);
        return new ToListSingle(awaited).map(currentlyResolved -> {
            return collectResolved(state, this, (List) currentlyResolved);
        });
    }

    public static final ObservableSource2 onPrepared(ResolveState state, Observable2 completion, Subject2 pending, List list) {
        // Compares the state's asset count with the number of prepared metadata. If they are
        // equal, the list feeds another round; otherwise the completion stream is returned. With 4
        // assets of which 3 had a content location, 3 != 4 and the stream ends.
        if (state.assets.size() != list.size()) {
            Iterable unresolved = state.unresolved;
            ArrayList unresolvedIds = new ArrayList<>(CollectionSizes.sizeOrDefault(unresolved));
            for (AssetsManifestItem asset : (Iterable<AssetsManifestItem>) unresolved) {
                unresolvedIds.add(asset.id);
            }
            ArrayList preparedIds = new ArrayList<>(list.size());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                preparedIds.add(((AssetMetadata) iterator.next()).id);
            }
            // Ids that could not be prepared; the result is computed but not used.
            List missing = CollectionHelper.minus((Iterable) unresolvedIds, (List) preparedIds);
            missing.size();
            missing.toString();
        } else {
            // Pushing the prepared list into pending triggers resolveCurrent again. Returning an
            // empty observable keeps this branch from completing the pipeline.
            pending.onNext((Object) list);
            completion = EmptyObservable.INSTANCE;
        }
        return completion;
    }

    public static final SingleSource2 prepare(AssetResolver2 resolver, AssetMetadata metadata) {
        Checks.checkParameter(resolver, "");
        return resolver.assetCache.fetch(metadata.uri).map(response -> {
            return pairWithResponse(metadata, (UriResponse) response);
        });
    }

    public static final FloatPair pairWithResponse(AssetMetadata metadata, UriResponse response) {
        return new FloatPair(metadata, response);
    }

    /**
     * Joins the newly awaited items with those already resolved in the state. It keeps only items
     * whose content from assetSource is a ContentLocation and turns each into AssetMetadata
     * carrying that location; any other item is dropped without notice.
     */
    public static final List collectResolved(ResolveState state, AssetResolver2 resolver, List list) {
        Checks.checkParameter(state, "$state");
        Checks.checkParameter(resolver, "");
        List resolved = state.resolved;
        Checks.checkExpression(list, "currentlyResolved");
        ArrayList assets = CollectionHelper.plus((Iterable) list, (Collection) resolved);
        ArrayList metadata = new ArrayList<>();
        for (AssetsManifestItem asset : (ArrayList<AssetsManifestItem>) assets) {
            CarouselResolver source = resolver.assetSource;
            Checks.checkExpression(asset, "asset");
            ContentResult content = source.contentOf(new AssetItem(asset));
            boolean located = content instanceof ContentLocation;
            AssetMetadata item = null;
            ContentLocation location;
            if (located) {
                location = (ContentLocation) content;
            } else {
                location = null;
            }
            if (location != null) {
                item = new AssetMetadata(asset.id, location);
            }
            if (item != null) {
                metadata.add(item);
            }
        }
        return metadata;
    }

    public AssetResolver2(RemoteAssetsPrefetcher session, CarouselResolver assetSource, LensCoreDependencies assetCache)
    {
        this.session = session;
        this.assetSource = assetSource;
        this.assetCache = assetCache;
        // One shared resolution stream: refCount starts resolveAssetsFor on the first subscriber
        // and disposes it when the last one leaves, which closes the session through release.
        // replay hands late subscribers the states already emitted.
        Observable2 state = Observable2.defer((Supplier2) () -> resolveAssetsFor(this)).replay().refCount();
        state.map(current -> sortedAssets((ResolveState) current)).distinctUntilChanged().replay().refCount();
        resolvedAssets = state.map(current -> unresolvedOf((ResolveState) current)).filter((Predicate2) assets -> {
            return hasUnresolved((List) assets);
        }).replay().refCount();
        resolvedStatuses = state.map(current -> resolvedOf((ResolveState) current)).filter((Predicate2) assets -> {
            return hasResolved((List) assets);
        }).replay().refCount();
    }

    public static final ObservableSource2 statusPair(AssetResolver2 resolver, AssetsManifestItem asset) {
        Checks.checkParameter(resolver, "");
        CarouselResolver source = resolver.assetSource;
        Checks.checkExpression(asset, "asset");
        // first emits the earliest status, or EmptySingleton3.INSTANCE if the status stream
        // completes empty, and then unsubscribes, so each item contributes exactly one pair.
        return source.statusOf(new AssetItem(asset)).first(EmptySingleton3.INSTANCE).map(status -> {
            return pairWithStatus(asset, (AssetStatus) status);
        }).toObservable();
    }

    public static final List accumulate(List previous, List next) {
        Checks.checkExpression(previous, "");
        Checks.checkExpression(next, "new");
        // Builds the running manifest with CollectionHelper.plus, passing the new list first and
        // the previous one second.
        return CollectionHelper.plus((Iterable) next, (Collection) previous);
    }

    public static final void completeOnSubscribe(Subject2 pending, Emitter2 emitter) {
        pending.onComplete();
        ((CreateEmitter2) emitter).onComplete();
    }

    public static final boolean isResolved(AssetStatus status) {
        // Tests equality with the PendingStatus singleton, whereas reduceState tests with
        // instanceof.
        return Checks.areEqual(status, PendingStatus.INSTANCE);
    }

    public static final boolean hasResolved(List list) {
        Checks.checkExpression(list, "");
        return !list.isEmpty();
    }

    public static final AssetsManifestItem assetOf(AssetsManifestItem asset, AssetStatus status) {
        return asset;
    }

    /**
     * Called from doFinally when the resolution stream completes, errors or is disposed.
     */
    public static final void release(AssetResolver2 resolver) {
        Checks.checkParameter(resolver, "");
        ((RemoteAssetsPrefetcher) resolver.session).close();
    }

    public static final boolean hasUnresolved(List list) {
        Checks.checkExpression(list, "");
        return !list.isEmpty();
    }

    public static final List resolvedOf(ResolveState state) {
        return state.resolved;
    }

    public static final List unresolvedOf(ResolveState state) {
        return state.unresolved;
    }

    @Override
    public final Observable2 select(ContextBase query) {
        Checks.concat(query, "query, query=");
        LazyObservable assets;
        String name;
        // UnresolvedAssetsQuery maps to resolvedAssets and ResolvedAssetsQuery to
        // resolvedStatuses; any other query type throws NoBranchMatchedException.
        if (query instanceof UnresolvedAssetsQuery) {
            assets = this.resolvedAssets;
            name = "unresolved";
        } else {
            if (!(query instanceof ResolvedAssetsQuery)) {
                throw new NoBranchMatchedException();
            }
            assets = resolvedStatuses;
            name = "resolved";
        }
        Checks.checkExpression(assets, name);
        return assets;
    }

}
