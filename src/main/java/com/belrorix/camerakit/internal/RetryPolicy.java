/*
 * Value object for retry settings: maximum attempts, a hedging delay in nanoseconds, and non-fatal
 * status codes held as a FrozenSet. equals, hashCode and toString all cover these three fields.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import unnamed.*;

public final class RetryPolicy {
    /**
     * One attempt, zero delay and no non-fatal codes.
     */
    public static final RetryPolicy DEFAULT = new RetryPolicy(1, 0L, Collections.emptySet());
    public final long hedgingDelayNanos;
    public final int maxAttempts;
    public final FrozenSet nonFatalStatusCodes;

    public RetryPolicy(int i, long j, Set set) {
        this.maxAttempts = i;
        this.hedgingDelayNanos = j;
        this.nonFatalStatusCodes = FrozenSet.copyOf(set);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class. RetryPolicy is final, so this matches an instanceof test.
        if (obj == null || RetryPolicy.class != obj.getClass()) {
            return false;
        }
        RetryPolicy other = (RetryPolicy) obj;
        return this.maxAttempts == other.maxAttempts && this.hedgingDelayNanos == other.hedgingDelayNanos && Objects2.equal(this.nonFatalStatusCodes, other.nonFatalStatusCodes);
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal policies get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxAttempts), Long.valueOf(this.hedgingDelayNanos), this.nonFatalStatusCodes});
    }

    public final String toString() {
        return new ToStringHelper2(RetryPolicy.class.getSimpleName()).addHolder(String.valueOf(this.maxAttempts), "maxAttempts").addHolder(String.valueOf(this.hedgingDelayNanos), "hedgingDelayNanos").addHolder(this.nonFatalStatusCodes, "nonFatalStatusCodes").toString();
    }
}
