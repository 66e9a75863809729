/*
 * Applies a list of lens entries to a LensSelectionRepository and reports which of them the lens
 * core actually applied. applyUpdates rewrites each entry's render info and merges the entries
 * with those the store already holds. It then drops entries rejected by EntryFilter, stores the
 * selection and announces tag layers. The synchronous path and the Single path both run that
 * update and start the core's apply operation under the store's write lock. mergeResults then maps
 * the applied infos back to the requested entries and releases the rest. timeout always returns an
 * empty observable.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import unnamed.*;

public final class LensStoreOperation implements LensOperation2 {
    public final LensSelectionRepository store;

    @Override public final Observable2 timeout(long j, TimeUnit timeUnit) {
    Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
    return ObservableEmpty.instance;
}

    public LensStoreOperation(LensSelectionRepository qr) {
    Intrinsics2.checkNotNullParameter(qr, "this$0");
    store = qr;
}

    public final Set applyUpdates(List list) {
        ArrayList arrayList = new ArrayList(CollectionSizer.sizeOrDefault((Iterable) list));
        Iterator entries = list.iterator();
        while (entries.hasNext()) {
            LensEntry entry = (LensEntry) entries.next();
            LensEntry filterPosition;
            LensInfo info = entry.getInfo();

            // Render layers map their position to 2 or 0, every other entry to 1
            boolean isRenderLayer = entry instanceof RenderLayer;
            // Any render position that maps to neither case 1 nor case 2 throws
            // UnhandledCaseException.
            int i = 2;
            if (isRenderLayer) {
                switch (RenderPositionSwitchMap.map[RenderPositions.ordinal(((RenderLayer) entry).renderPosition)]) {
                    case 1:
                        break;
                    case 2:
                        i = 0;
                        break;
                    default:
                        throw new UnhandledCaseException();
                }
            } else {
                i = 1;
            }
            RenderInfo renderInfo2 = new RenderInfo(i, 0, 1);

            // Rebuilt entries keep their kind, TagLayer or RenderLayer, and a RenderLayer keeps
            // its render position; an entry of any other kind throws.
            info = LensInfo.copy(info, null, true, null, renderInfo2, 3519);
            if (entry instanceof TagLayer) {
                filterPosition = new TagLayer(info);
            } else {
                if (!isRenderLayer) {
                    throw new UnhandledCaseException();
                }
                int renderPosition = ((RenderLayer) entry).renderPosition;
                EnumIntrinsics.checkNotNullParameter(renderPosition, "renderPosition");
                filterPosition = new RenderLayer(info, renderPosition);
            }
            arrayList.add(filterPosition);
        }
        boolean z = false;
        // z is true when any input entry is a TagLayer. It chooses the starting set below and
        // later enables the FiltersInitiated event.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((LensEntry) it.next()) instanceof TagLayer) {
                    z = true;
                    break;
                }
            }
        }
        Set tags;
        if (z) {
            // With a tag layer in the input, only baseEntries forms the starting set, so the
            // stored layer entries are not carried over.
            tags = store.baseEntries();
        } else {
            // The read lock keeps layerEntries and baseEntries consistent with each other while
            // both are read.
            ReentrantReadWriteLock.ReadLock lock = store.lock.readLock();
            lock.lock();
            try {
                tags = SetOperations.plus(store.layerEntries(), store.baseEntries());
            } finally {
                lock.unlock();
            }
        }
        // The starting set and the rebuilt entries are combined and copied into a mutable set so
        // that EntryFilter can remove entries from it.
        Set union = SetOperations.plus(tags, arrayList);
        Set selected = CollectionHelper.toMutableSet(union);
        if (MutableCollectionsKt.removeAll(selected, new EntryFilter(store))) {
            Objects.toString(list);
            selected.toString();
        }
        // The filtered set becomes the store's selection before any event fires.
        LensSelectionRepository.updateSelection(store, selected);
        if (z) {
            ArrayList tagLayers = new ArrayList();
            for (Object next : selected) {
                if (next instanceof TagLayer) {
                    tagLayers.add(next);
                }
            }
            ArrayList infos = new ArrayList(tagLayers.size());
            for (TagLayer tagLayer : (ArrayList<TagLayer>) tagLayers) {
                infos.add(tagLayer.info);
            }
            // FiltersInitiated fires only when the input held a tag layer and the selection still
            // contains at least one tag layer. It carries the infos of every tag layer in the
            // selection, stored ones included.
            if (!infos.isEmpty()) {
                store.events.emit(new FiltersInitiated(infos));
            }
        }
        return selected;
    }

    @Override
    public final Single2 toSingle(Object input) {
        return singleFor((List) input);
    }

    @Override
    public final Observable2 observe(Object input) {
        Observable2 observable = singleFor((List) input).toObservable();
        Intrinsics2.checkNotNullExpressionValue(observable, "toSingle(input).toObservable()");
        return observable;
    }

    @Override
    public final Object execute(Object input) {
        return applyAndResolve((List) input);
    }

    @Override
    public final Object invoke(OperationInput input) {
        return applyAndResolve((List) input);
    }

    public final Single2 singleFor(List input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        LensSelectionRepository repo = store;
        // defer postpones the whole locked update until subscription, so building the Single
        // changes nothing in the store.
        return Single2.defer((SingleSupplier) () -> applyAsync(repo, this, input));
    }

    public final List applyAndResolve(List input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        LensSelectionRepository repo = store;
        ReentrantReadWriteLock rwLock = repo.lock;
        ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
        // Read locks held by this thread are released while the write lock is held, then taken again
        int readHoldCount = rwLock.getWriteHoldCount() == 0 ? rwLock.getReadHoldCount() : 0;
        // ReentrantReadWriteLock cannot upgrade a read lock to a write lock, so a thread still
        // holding read locks would block forever on writeLock. A thread that already holds the
        // write lock needs no release.
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
        writeLock.lock();
        try {
            Set set = applyUpdates(input);
            LensOperation2 operation = repo.core.applyOperation();
            ArrayList infos = new ArrayList(set.size());
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                infos.add(((LensEntry) iterator.next()).getInfo());
            }
            // The core's operation runs while the write lock is held, so no other writer can
            // change the store between the selection and the merge.
            return mergeResults((List) operation.execute(infos), input, set);
        } finally {
            // Read locks are taken again before the write lock is released, a downgrade this lock
            // allows, so the thread is never left without access in between.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    public static final SingleProvider applyAsync(LensSelectionRepository qrVar, LensStoreOperation lensStoreOperation, List list) {
        Intrinsics2.checkNotNullParameter(qrVar, "this$0");
        Intrinsics2.checkNotNullParameter(lensStoreOperation, "this$1");
        Intrinsics2.checkNotNullParameter(list, "$input");
        ReentrantReadWriteLock rwLock = qrVar.lock;
        ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
        // Read locks held by this thread are released while the write lock is held, then taken again
        int readHoldCount = rwLock.getWriteHoldCount() == 0 ? rwLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
        writeLock.lock();
        try {
            Set set = lensStoreOperation.applyUpdates(list);
            LensOperation2 operation = qrVar.core.applyOperation();
            ArrayList infos = new ArrayList(set.size());
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                infos.add(((LensEntry) iterator.next()).getInfo());
            }
            // Only the core's Single is built under the lock. The merge runs later in map, when
            // that Single emits, after the lock has been released.
            return operation.toSingle(infos).map((value) -> mergeApplied(lensStoreOperation, set, list, (List) value));
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    public static final List mergeApplied(LensStoreOperation owner, Set requested, List input, List applied) {
        Intrinsics2.checkNotNullParameter(owner, "this$0");
        Intrinsics2.checkNotNullParameter(requested, "$requested");
        Intrinsics2.checkNotNullParameter(input, "$input");
        Intrinsics2.checkNotNullExpressionValue(applied, "applied");
        return owner.mergeResults(applied, input, requested);
    }

    public final ArrayList mergeResults(List list, List list2, Set set) {
        int size = NumberHelper.mapCapacity(CollectionSizer.sizeOrDefault(set));
        if (size < 16) {
            size = 16;
        }
        // Maps entry id to requested entry; a later entry with the same id replaces an earlier
        // one.
        LinkedHashMap linkedHashMap = new LinkedHashMap(size);
        for (Object next : set) {
            linkedHashMap.put(((LensEntry) next).getInfo().id, next);
        }
        int size2 = NumberHelper.mapCapacity(CollectionSizer.sizeOrDefault((Iterable) list));
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(size2 >= 16 ? size2 : 16);
        for (Object next : list) {
            NonBlankString id = ((LensInfo) next).id;
            // Each applied info id maps to the requested entry with that id, or to null when no
            // such entry was requested.
            linkedHashMap2.put(id, linkedHashMap.get(id));
        }
        // Ids that were requested but not applied are released from the store. Example: requested
        // {a, b, c} with applied [a, c] releases {b}.
        store.releaseEntries(SetOperations.minus(linkedHashMap.keySet(), linkedHashMap2.keySet()));

        ArrayList arrayList = new ArrayList();
        for (Object next : list2) {
            // The result follows the caller's input order and leaves out inputs the core did not
            // apply. Each info is the rebuilt one from applyUpdates, not the caller's own.
            // Example: input [c, b, a] with applied {a, c} yields the infos for c and then a.
            LensEntry entry = (LensEntry) linkedHashMap2.get(((LensEntry) next).getInfo().id);
            LensInfo info = entry == null ? null : entry.getInfo();
            if (info != null) {
                arrayList.add(info);
            }
        }
        return arrayList;
    }
}
