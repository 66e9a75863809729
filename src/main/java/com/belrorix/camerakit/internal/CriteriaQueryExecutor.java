/*
 * QueryExecutor that defers to other executors delivered through a source stream. query passes
 * source.g a lambda that forwards the same criteria to whichever executor that stream provides,
 * through the static wrapQuery helper.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CriteriaQueryExecutor implements QueryExecutor {
    public final AbstractSubscriber source;

    public CriteriaQueryExecutor(ExecutorSubscriber executorSubscriber) {
        this.source = executorSubscriber;
    }

    public static final QueryResultSource wrapQuery(LensQueryCriteria lensQueryCriteria, QueryExecutor queryExecutor) {
        Intrinsics2.c(lensQueryCriteria, "$queryCriteria");
        return queryExecutor.query(lensQueryCriteria);
    }

    @Override
    public final AbstractSubscriber query(LensQueryCriteria lensQueryCriteria) {
        Intrinsics2.c(lensQueryCriteria, "queryCriteria");
        // The criteria are captured once here, so every executor the source yields is queried with
        // the identical LensQueryCriteria.
        return source.g(queryExecutor -> wrapQuery(lensQueryCriteria, (QueryExecutor) queryExecutor));
    }
}
