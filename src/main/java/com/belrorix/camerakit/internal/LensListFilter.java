package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Contains operations that can be performed on a list of lenses, e.g. filtering by identifiers
 */
public abstract class LensListFilter {

    /**
     * Filter a list of lenses by the id of provided ones and map the result to [Lens] instances
     */
    public static final ArrayList filterAndMapLenses(List<InternalLens> lenses, Set<String> ids) {
        List<InternalLens> filter = new ArrayList();
        for (InternalLens next : lenses) {
            if (ids.contains(next.identity.getId())) {
                filter.add(next);
            }
        }
        ArrayList arrayList = new ArrayList(filter.size());
        for (InternalLens lensInfo : filter) {
            arrayList.add(LensConverter.toLensInfo(lensInfo));
        }
        return arrayList;
    }
}
