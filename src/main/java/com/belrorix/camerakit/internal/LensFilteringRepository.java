/*
 * Repository decorator. Each list that the upstream query returns is paired with the
 * download-priority stream, and every criteria value taken from that stream filters the list
 * again. filterByCriteria keeps the lenses whose id matches a LensIdCriteria; any other kind of
 * criteria yields the shared empty list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import unnamed.*;

public final class LensFilteringRepository implements QueryExecutor {
    public static final List filterByCriteria(List list, LensCriteria lensCriteria) {
        List inputList = list;
        if (lensCriteria instanceof LensIdCriteria) {
            Preconditions3.checkNotNullExpressionValue(inputList, "lenses");
            ArrayList arrayList = new ArrayList();
            // Example: lenses with ids 1, 2 and 1 under criteria id 1 give the first and third
            // lens, in input order.
            for (Object object : inputList) {
                if (Preconditions3.areEqual(((LensIdCriteria) lensCriteria).lensId, ((InternalLens) object).lensId)) {
                    arrayList.add(object);
                }
            }
            return arrayList;
        }
        return EmptyFaceList.emptyList;
    }

    public final QueryExecutor upstream;
    public final Observable2 downloadPriority;

    public LensFilteringRepository(QueryExecutor baseLensRepository, Observable2 flowable) {
        this.upstream = baseLensRepository;
        this.downloadPriority = flowable;
    }

    @Override
    public final AbstractSubscriber query(LensQueryCriteria query) {
        Preconditions3.checkNotNullParameter(query, "queryCriteria");
        AbstractSubscriber results = this.upstream.query(query);
        // The stream is copied into a local variable so the lambda captures it rather than this.
        Observable2 downloadPriority = this.downloadPriority;
        return results.flatMap(given -> createFilteredQuery(downloadPriority, (List) given));
    }

    public static final DownloadObservable createFilteredQuery(Observable2 downloadPriority, List list) {
        Preconditions3.checkNotNullParameter(downloadPriority, "$downloadPriority");
        // Only values that take(5) passes from downloadPriority trigger a filtering of this list.
        return downloadPriority.take(5).map(given -> filterByCriteria(list, (LensCriteria) given));
    }
}
