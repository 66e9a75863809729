/*
 * Value describing a retry or hedging policy: a maximum attempt count, a hedging delay in
 * nanoseconds and a set of status codes treated as non-fatal. Equality, hashing and the string
 * form each use all three fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public final class RetryPolicy2 {
  /**
   * Default policy: one attempt, zero delay and no non-fatal codes.
   */
  public static final RetryPolicy2 DEFAULT = new RetryPolicy2(1, 0L, Collections.emptySet());
  
  public final long hedgingDelayNanos;
  
  public final Set<ConfigHeader.Code> nonFatalStatusCodes;
  
  public final int maxAttempts;
  
  public RetryPolicy2(int paramInt, long paramLong, Set<ConfigHeader.Code> paramSet) {
    this.maxAttempts = paramInt;
    this.hedgingDelayNanos = paramLong;
    this.nonFatalStatusCodes = FixedSet.copyOf(paramSet);
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true; 
    // An exact class match is required, then all three fields are compared, with the set compared
    // null-tolerantly.
    if (paramObject != null && RetryPolicy2.class == paramObject.getClass()) {
      RetryPolicy2 retryPolicy2 = (RetryPolicy2)paramObject;
      if (this.maxAttempts == retryPolicy2.maxAttempts && this.hedgingDelayNanos == retryPolicy2.hedgingDelayNanos && 
        LensesUtils.equalsNullable(this.nonFatalStatusCodes, retryPolicy2.nonFatalStatusCodes))
        return true; 
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    // Hashes the three fields in the same order that equals compares them, so equal policies hash
    // alike.
    return Arrays.hashCode(new Object[] { Integer.valueOf(this.maxAttempts), Long.valueOf(this.hedgingDelayNanos), this.nonFatalStatusCodes });
  }
  
  @Override
  public final String toString() {
    // Labels each field by name; maxAttempts is passed in as text.
    return new ToStringHelper(RetryPolicy2.class.getSimpleName()).addValue("maxAttempts", String.valueOf(this.maxAttempts)).addValue("hedgingDelayNanos", this.hedgingDelayNanos)
        .addValue("nonFatalStatusCodes", this.nonFatalStatusCodes).toString();
  }
}
