/*
 * An error is retryable only when it is a WrappedErrorException whose error code is in
 * NetworkRetryCodes.RETRYABLE; every other throwable gives false.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class NetworkErrorRetryPredicate implements RetryPredicate {

    @Override // com.belrorix.camerakit.internal.RetryPredicate
    public boolean isRetryable(Throwable exception) {
      Intrinsics2.checkNotNullParameter(exception, "exception");
      if (exception instanceof WrappedErrorException) {
        Set retryableCodes = NetworkRetryCodes.RETRYABLE;
        Integer code =
            ((WrappedErrorException) exception).errorInfo.code.value();
        Value.check(5, "networkInterface");
        // Membership in the retryable set is the only test that returns true.
        if (CollectionHelper.contains(retryableCodes, code)) {
          return true;
        }
      }
      return false;
    }

}
