/*
 * Orders lenses and turns what a callback yields for each one into items that carry an importance
 * value. layoutLenses builds a list of visible ids from an explicit selection. It then sorts the
 * lenses with compareByVisibility, so listed lenses come first, and collects request descriptors
 * from each callback result. Finally it spreads importance between the low and high ends of one of
 * two fixed ranges and keeps one item per key.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import unnamed.*;

public abstract class LensCarouselLayout {
    /**
     * Each range pairs a low end (first) with a high end (second), and both are read as Priority2.
     * The low end of unselectedRange is the same object as the high end of selectedRange.
     */
    public static final Pair2 selectedRange;
    public static final Pair2 unselectedRange;

    static {
        LensStyleA lensStyleA = LensStyleA.DEFAULT;
        LensStyleB lensStyleB = LensStyleB.DEFAULT;
        selectedRange = new Pair2(lensStyleA, lensStyleB);
        DefaultSpeedConfig defaultSpeedConfig = DefaultSpeedConfig.INSTANCE;
        unselectedRange = new Pair2(lensStyleB, defaultSpeedConfig);
    }

    public static final List layoutLenses(List lenses, LensSelection selection, Callback2 callback2) {
        boolean explicit = selection instanceof ExplicitSelection;
        int index = 0;
        List visibleLenses;
        if (explicit) {
            NonBlankString[] ids = new NonBlankString[1];
            ExplicitSelection explicitSelection = (ExplicitSelection) selection;
            ids[0] = explicitSelection.selectedId;
            // The selected id comes first, then the other ids. Passing them through toSet and
            // toList drops repeats, and the resulting list sets the sort order.
            ArrayList allIds = new ArrayList<>(new ArrayCollection(ids, true));
            allIds.addAll(explicitSelection.otherIds);
            visibleLenses = CollectionHelper.toList(CollectionHelper.toSet((Iterable) allIds));
        } else {
            // Any other kind of selection marks no lens as visible, so the comparator treats every
            // pair of lenses as equal.
            visibleLenses = EmptyFaceList.EMPTY;
        }
        List orderedLenses = visibleLenses;
        // Example: visible ids [B, A] and lenses A, C, B sort as B, A, C, because B has index 0, A
        // has index 1 and C is not listed.
        Iterable sortedCopy = CollectionHelper.sortedCopy(lenses, (Comparator<InternalLens>) (given0, given1) -> compareByVisibility(orderedLenses, given0, given1));
        // A LinkedHashSet keeps insertion order and drops a descriptor that equals one already
        // added.
        LinkedHashSet descriptors = new LinkedHashSet<>();
        for (InternalLens internalLens : (Iterable<InternalLens>) sortedCopy) {
            Object invoke = callback2.call(internalLens);
            boolean contains = visibleLenses.contains(internalLens.id);
            if (invoke instanceof LensResultWrapper) {
                ImportSource source = ((LensResultWrapper) invoke).source;
                // A single result that has no source adds nothing for this lens.
                if (source == null) {
                    continue;
                }
                descriptors.add(new RequestDescriptor(source, contains, 0));
                continue;
            }
            if (invoke instanceof MultiPayload) {
                List payloads = ((MultiPayload) invoke).payloads;
                if (payloads.isEmpty()) {
                    continue;
                }
                Iterator iterator = payloads.iterator();
                int position = 0;
                int shift = 0;
                // Example with two assets of kind 1: the first sees no gap, so it gets position 0
                // and moves the position to 1. The second sees 1 - 0 > 0, so shift becomes 1 and
                // it is also stored at position 0. The next payload then starts from 2.
                while (iterator.hasNext()) {
                    ImportSource importSource = (ImportSource) iterator.next();
                    int next;
                    // Assets not of kind 3 are pulled back towards the start once a gap exists.
                    if (importSource instanceof AssetItem && ((AssetItem) importSource).info.kind != 3 && position - shift > 0) {
                        next = position + 1;
                        shift++;
                        position -= shift;
                    } else {
                        next = position + 1;
                    }
                    descriptors.add(new RequestDescriptor(importSource, contains, position));
                    position = next;
                }
            }
        }
        List result;
        if (descriptors.isEmpty()) {
            result = EmptyFaceList.EMPTY;
        } else if (descriptors.size() > 1) {
            LinkedHashMap byKey = new LinkedHashMap<>();
            for (Object item : descriptors) {
                int nextIndex = index + 1;
                // Stops the counter from wrapping past Integer.MAX_VALUE on an extremely large
                // set.
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                RequestDescriptor requestDescriptor = (RequestDescriptor) item;
                ImportSource payload = requestDescriptor.payload;
                boolean userVisible = requestDescriptor.userVisible;
                int normalizeBy = requestDescriptor.normalizeBy;
                Pair2 range;
                // User-visible descriptors take unselectedRange, and all others take
                // selectedRange.
                if (userVisible) {
                    range = LensCarouselLayout.unselectedRange;
                } else {
                    range = LensCarouselLayout.selectedRange;
                }
                Priority2 low = (Priority2) range.first;
                Priority2 high = (Priority2) range.second;
                float step = (high.getImportance() - low.getImportance()) / (descriptors.size() - 1);
                // Subtracting normalizeBy raises a descriptor's importance by that many steps
                // above what its index alone would give.
                ImportedLens withImportance = ImportSource.withImportance(payload, new Importance(MathUtil.clamp(high.getImportance() - (index - normalizeBy) * step, 1.0F), userVisible));
                ImportedLens existing = (ImportedLens) byKey.get(withImportance.key);
                // The first item for a key is kept unless a later item's compareImportance against
                // it returns 1. Replacing the value keeps the key's original place, so the result
                // follows the order in which keys first appeared.
                if (existing == null || withImportance.value.compareImportance(existing.value) == 1) {
                    byKey.put(withImportance.key, withImportance);
                }
                index = nextIndex;
            }
            result = CollectionHelper.toList(byKey.values());
        } else if (descriptors.size() == 1) {
            RequestDescriptor requestDescriptor = (RequestDescriptor) CollectionHelper.single(descriptors);
            ImportSource payload = requestDescriptor.payload;
            boolean userVisible = requestDescriptor.userVisible;
            Priority2 high = (Priority2) (userVisible ? LensCarouselLayout.unselectedRange : LensCarouselLayout.selectedRange).second;
            result = ListFactory.listOf(ImportSource.withImportance(payload, new Importance(high.getImportance(), userVisible)));
        } else {
            result = EmptyFaceList.EMPTY;
        }
        return result;
    }

    /**
     * Orders two lenses by the index of their ids in visibleLenses. If both are listed, the result
     * is the index difference. If only one is listed, that one goes first (-1 or 1). If neither is
     * listed, the result is 0.
     */
    public static final int compareByVisibility(List visibleLenses, InternalLens first, InternalLens second) {
        Intrinsics2.checkParameterNotNull(visibleLenses, "$visibleLenses");
        Iterator iterator = visibleLenses.iterator();
        int equalOrder = 0;
        int firstIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                firstIndex = -1;
                break;
            }
            if (Intrinsics2.areEqual((NonBlankString) iterator.next(), first.id)) {
                break;
            }
            firstIndex++;
        }
        Iterator iterator2 = visibleLenses.iterator();
        int secondIndex = 0;
        while (true) {
            if (iterator2.hasNext()) {
                if (!Intrinsics2.areEqual((NonBlankString) iterator2.next(), second.id)) {
                    secondIndex++;
                    continue;
                }
            } else {
                secondIndex = -1;
            }
            return firstIndex >= 0 || secondIndex >= 0 ? firstIndex < 0 ? 1 : secondIndex < 0 ? -1 : firstIndex - secondIndex : equalOrder;
        }
    }
}
