/*
 * Converts an SDK exception into a LensCoreError, turning the literal text "<null>" in either lens
 * id into a real null.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.exception.DalmenixSdkException;
import unnamed.*;

public abstract class DalmenixExceptionMapper {

    public static LensCoreError fromDalmenixException(DalmenixSdkException e) {
        String lensId = e.getLensId();
        // Both getters are checked for a non-null result before the "<null>" comparisons.
        Preconditions3.checkExpressionValueNotNull(lensId, "exception.lensId");
        String upcomingLensId = e.getUpcomingLensId();
        Preconditions3.checkExpressionValueNotNull(upcomingLensId, "exception.upcomingLensId");
        String lensId1 = Preconditions3.areEqual(lensId, "<null>") ? null : lensId;
        String upcomingLensId1 = Preconditions3.areEqual(upcomingLensId, "<null>") ? null : upcomingLensId;
        lensId = lensId1;
        // Example: "<null>" and "<null>" give lens id "original" and a null upcoming id, while
        // "<null>" and "a" give null and "a".
        if (lensId1 == null && upcomingLensId1 == null) {
            lensId = "original";
        }
        String exceptionName = e.getExceptionName();
        Preconditions3.checkExpressionValueNotNull(exceptionName, "exception.exceptionName");
        String exceptionReason = e.getExceptionReason();
        Preconditions3.checkExpressionValueNotNull(exceptionReason, "exception.exceptionReason");
        return new LensCoreError(exceptionName, exceptionReason, lensId, upcomingLensId1, null);
    }
}
