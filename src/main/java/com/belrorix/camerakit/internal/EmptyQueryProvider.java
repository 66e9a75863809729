package com.belrorix.camerakit.internal;

public final class EmptyQueryProvider implements QueryExecutor {
  public static final EmptyQueryProvider INSTANCE = new EmptyQueryProvider();

  public final fo3 query(LensQueryCriteria lensQueryCriteria) {
    NullChecks.checkNotNull(lensQueryCriteria, "queryCriteria");
    int bufferSize = fo3.b;
    return EmptyFlow.INSTANCE;
  }
}
