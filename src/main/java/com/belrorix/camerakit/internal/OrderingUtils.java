/*
 * Helpers for building lens list merge pipelines and for ordering lenses by priority.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

public final class OrderingUtils {
    public static final LensListMerger combine(LensListTransform2... transforms) {
        Iterable iterable = StringArrays.asList(transforms);
        return new LensListMerger(iterable);
    }

    // Lenses without a priority keep their order; prioritized ones are inserted at their priority index.
    public static final ArrayList sortByPriority(List lenses) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : lenses) {
            // A priority of -1 marks a lens as unprioritized.
            if (((InternalLens) obj).priority != -1) {
                arrayList2.add(obj);
            } else {
                arrayList3.add(obj);
            }
        }
        arrayList.addAll(arrayList3);
        for (InternalLens internalLens : (List<InternalLens>) CollectionHelper.sort(arrayList2, new NullableIntComparator2())) {
            // Clamping to the current size keeps the index valid. For example, with unprioritized
            // [A, B] and the comparator yielding X (priority 0) then Y (priority 5), X goes to
            // index 0, giving [X, A, B], and Y is clamped to 3 and appended.
            arrayList.add(Math.min(internalLens.priority, arrayList.size()), internalLens);
        }
        return arrayList;
    }

    public static final PartitionedListMerger newBuilder() {
        return new PartitionedListMerger();
    }
}
