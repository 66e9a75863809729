/*
 * Supplies an observable download status for each lens, and shares one status stream among all
 * callers asking about the same lens and asset set. observeLensStatus builds a cache key from the
 * lens key and its asset items and reuses the stream stored under that key in sharedStatusFlows.
 * On a miss it resolves status streams for the lens and each asset through the CarouselResolver,
 * combines them, and stores the shared result. Each stored stream removes its own entry when
 * disposed, so a later call builds a fresh one.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class LensStatusProvider implements LensDownloadStatusProvider {

    public final CarouselResolver source;
    public final QualifiedSchedulers scheduler;
    public final long timeout;
    public final TimeUnit timeUnit;
    public final ResourceLinker uriHelper;

    /**
     * A map of currently active "shared" flows, at any given moment, there should be only one flow
     * reporting the lens status downloading and availability states represented with [LensStatusValue].
     */
    public final ConcurrentHashMap sharedStatusFlows;

    /**
     * Maps an internal status to a public one. A failure keeps its constant, the ready singleton
     * maps to ReadyLensStatus, and every other value maps to EmptyDefaultFour.
     */
    public static final BaseHolder5 toLensStatus(LensStatusValue status) {
        if (status instanceof FailedStatus) {
            return new FailedLensStatus(((FailedStatus) status).constant);
        } else if (Preconditions3.areEqual(status, ReadyStatus.INSTANCE)) {
            return ReadyLensStatus.INSTANCE;
        } else {
            return EmptyDefaultFour.INSTANCE;
        }
    }

    public LensStatusProvider(CarouselResolver source, SchedulersHolder scheduler, long timeout, TimeUnit keepAliveTimeUnit, ResourceLinker uriHelper) {
        Preconditions3.checkNotNullParameter(keepAliveTimeUnit, "keepAliveTimeUnit");
        Preconditions3.checkNotNullParameter(uriHelper, "uriHelper");
        this.source = source;
        this.scheduler = scheduler;
        this.timeout = timeout;
        timeUnit = keepAliveTimeUnit;
        this.uriHelper = uriHelper;
        sharedStatusFlows = new ConcurrentHashMap<>();
    }

    public final Observable2 observeLensStatus(InternalLens lens) {
        Observable2 output;
        Preconditions3.checkNotNullParameter(lens, "lens");
        Checks.checkPresent(lens.components.find(ClassReferences.of(LensComponent.class)));
        AbstractMessageBuilder lensKey = uriHelper.detach(lens);
        // A lens without a key gets a single EmptyDefaultFour status. That stream is never cached
        // in sharedStatusFlows.
        if (Preconditions3.areEqual(lensKey, NoLensKey.INSTANCE)) {
            return Observable2.just(EmptyDefaultFour.INSTANCE);
        }
        List items = lens.assetItems;
        // An empty asset list is replaced by the shared EMPTY list. Otherwise each item goes
        // through AssetItemMapper into an immutable copy, and that copy drives both the key and
        // the per-asset streams.
        if (items.isEmpty()) {
            items = EmptyFaceList.EMPTY;
        } else {
            Preconditions3.checkNotNullParameter(items, "$this$asSequence");
            SequenceWrapper sequence = new SequenceWrapper(new IterableSequence(items));
            items = ImmutableLists.copyOf(Sequences.toList(new TransformedSequence(sequence, AssetItemMapper.INSTANCE)));
        }
        // The flow key combines the keys of the asset items with the lens key
        String string = String.valueOf(lensKey.hashCode());
        if (!items.isEmpty()) {
            string = Preconditions3.stringPlus(CollectionHelper.join(items, "", (CharSequence) null, (CharSequence) null, AssetKeySelector.INSTANCE, 30), string);
        }
        ConcurrentHashMap concurrentHashMap = sharedStatusFlows;
        Object obj = concurrentHashMap.get(string);
        if (obj == null) {
            Observable2 lensStatus;
            ImportSource statusSource = uriHelper.getOutput(lens);
            // With no status source for the lens, the status is reported as ready straight away.
            if (statusSource == null) {
                lensStatus = null;
            } else {
                lensStatus = source.resolve(statusSource);
            }
            if (lensStatus == null) {
                output = Observable2.just(ReadyLensStatus.INSTANCE);
            } else if (items.isEmpty()) {
                output = lensStatus.map(status -> toLensStatus((LensStatusValue) status));
            } else {
                ArrayList arrayList = new ArrayList(items.size());
                for (Object resolve : items) {
                    arrayList.add(source.resolve((AssetItem) resolve));
                }
                // The lens stream is placed first, followed by one stream per asset in item order.
                // Each is wrapped with share and cache, and all are combined through combineLatest
                // into CombinedStatusMapper.
                List prepend = CollectionHelper.prepend(lensStatus, arrayList);
                ArrayList arrayList2 = new ArrayList(prepend.size());
                for (Object obj2 : prepend) {
                    arrayList2.add(((Observable2) obj2).share().cache());
                }
                LatestCombiner combineLatest = Observables.combineLatest(arrayList2);
                output = Observable2.combineLatest(arrayList2, new CombinedStatusMapper(combineLatest));
            }
            // Status messages are built without being emitted
            Preconditions3.stringPlus(lens.lensId, "Start listening status for ");
            Preconditions3.stringPlus(lens.lensId, "New status for ");
            // string is reassigned above, so it is copied into flowId for the dispose lambda to
            // capture. Disposal then removes exactly this key from the map.
            String flowId = string;
            obj = output.doOnDispose(() -> removeCachedFlow(this, flowId))
                    .replay()
                    .share()
                    .shareFor(timeout, timeUnit, (TaskScheduler) scheduler.getScheduler());
            // putIfAbsent settles a race. If another thread stored a stream under the same key
            // first, that stream is returned and the one built here is dropped, so every caller
            // with a given key gets the same stream.
            Object existing = concurrentHashMap.putIfAbsent(string, obj);
            if (existing != null) {
                obj = existing;
            }
        }
        return (Observable2) obj;
    }

    /**
     * Removes whatever is stored under id, without checking which stream it is.
     */
    public static final void removeCachedFlow(LensStatusProvider owner, String id) {
        Preconditions3.checkNotNullParameter(owner, "");
        Preconditions3.checkNotNullParameter(id, "");
        owner.sharedStatusFlows.remove(id);
    }

    @Override
    public final Object observeLensStatus(Object lens) {
        return observeLensStatus((InternalLens) lens);
    }
}
