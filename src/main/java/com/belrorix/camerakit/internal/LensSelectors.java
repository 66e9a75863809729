/*
 * Looks up a lens by id. It runs a group query, drops empty result lists and maps the first
 * remaining list to its first entry.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public abstract class LensSelectors {
    public static final LensSignal fetchLens(QueryExecutor queryExecutor, NonBlankString lensId) {
        Intrinsics2.checkNotNullParameter(queryExecutor, "<this>");
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        TransformingOperator nonEmptyResults = queryExecutor.query(new GroupLensesQuery(lensId)).filter((FilterPredicate) it -> {
            return isNotEmpty((List) it);
        });
        // Empty lists are filtered out before this step, so firstLens never receives an empty
        // list.
        return new MappedSingle(nonEmptyResults, null).map(it -> {
            return firstLens((List) it);
        });
    }

    public static final boolean isNotEmpty(List list) {
        Intrinsics2.checkNotNull(list, "");
        return !list.isEmpty();
    }

    public static final LensEntry firstLens(List list) {
        Intrinsics2.checkNotNull(list, "");
        return (LensEntry) CollectionUtils.first(list);
    }
}
