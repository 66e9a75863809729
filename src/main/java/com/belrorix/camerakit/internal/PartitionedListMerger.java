/*
 * Reorders a lens list so that pinned lenses come first, sorts each group with
 * OrderingUtils.sortByPriority, and returns the two groups joined. The input list is only read;
 * for example, unpinned a with pinned b and c gives the sorted [b, c] followed by [a].
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import unnamed.*;

public final class PartitionedListMerger implements LensListTransform2 {
    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Preconditions3.checkParameter(list, "source");
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Object next : list) {
            // The pinned flag alone decides the group, and the order within each group then comes
            // only from the priority sort.
            if (((InternalLens) next).pinned) {
                arrayList.add(next);
            } else {
                arrayList2.add(next);
            }
        }
        ArrayList sortedPinned = OrderingUtils.sortByPriority(arrayList);
        return CollectionHelper.plus((Iterable) sortedPinned, (Collection) OrderingUtils.sortByPriority(arrayList2));
    }
}
