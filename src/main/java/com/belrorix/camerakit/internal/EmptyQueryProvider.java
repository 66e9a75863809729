/*
 * Query executor that only null-checks its criteria and then returns the shared empty flow for
 * every query.
 */
package com.belrorix.camerakit.internal;

public final class EmptyQueryProvider implements QueryExecutor {
  public static final EmptyQueryProvider INSTANCE = new EmptyQueryProvider();

  public final AbstractFlowable query(LensQueryCriteria lensQueryCriteria) {
    NullChecks.checkNotNull(lensQueryCriteria, "queryCriteria");
    int bufferSize = AbstractFlowable.b;
    return EmptyFlow.INSTANCE;
  }
}
