/*
 * Runs a query from LensQueryCriteria, yielding results as an AbstractFlowable.
 */
package com.belrorix.camerakit.internal;

public interface QueryExecutor {

    AbstractFlowable query(LensQueryCriteria criteria);
}
