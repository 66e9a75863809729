package com.belrorix.camerakit.internal;

public interface QueryExecutor {

    fo3 query(LensQueryCriteria criteria);
}
