/*
 * Holder of three final fields, a current and an old LensCoreStorageConfig plus a retry policy,
 * with toString, equals and hashCode all based on those three values.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCoreStorageConfigMapping {

    public final LensCoreStorageConfig current;
    public final LensCoreStorageConfig old;
    /**
     * Typed as BufferPolicy, though the constructor only accepts a RetryBufferPolicy.
     */
    public final BufferPolicy retryPolicy;

    public LensCoreStorageConfigMapping(LensCoreStorageConfig current, LensCoreStorageConfig old, RetryBufferPolicy retryPolicy) {
        this.current = current;
        this.old = old;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("LensCoreStorageConfigMapping(current=").append(this.current).append(", old=").append(this.old).append(", retryPolicy=").append(this.retryPolicy).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LensCoreStorageConfigMapping)) {
            return false;
        } else {
            LensCoreStorageConfigMapping storageConfigMapping = (LensCoreStorageConfigMapping) other;
            return Preconditions3.areEqual(this.current, storageConfigMapping.current) && Preconditions3.areEqual(this.old, storageConfigMapping.old) && Preconditions3.areEqual(this.retryPolicy, storageConfigMapping.retryPolicy);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the hashes with multiplier 31 in the order current, old, retryPolicy: hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026. Because hashCode is called on each field directly, each
        // field must be non-null here.
        return retryPolicy.hashCode() + ((old.hashCode() + (current.hashCode() * 31)) * 31);
    }


}
