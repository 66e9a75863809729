/*
 * Value type pairing a lens id with a fetch strategy; equality, hashing and the text form all use
 * both fields, and the constructor rejects null for either one.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensStatus implements LensStateEvent {
    public final NonBlankString lensId;
    public final FetchStrategy fetchStrategy;

    public LensStatus(NonBlankString lensId, FetchStrategy fetchStrategy) {
        Preconditions3.checkNotNullParameter(lensId, "lensId");
        Preconditions3.checkNotNullParameter(fetchStrategy, "fetchStrategy");
        this.lensId = lensId;
        this.fetchStrategy = fetchStrategy;
    }

    @Override
    public String toString() {
        // Produces text such as Status(lensId=..., fetchStrategy=...).
        return StringBuilders.newBuilder("Status(lensId=").append(this.lensId).append(", fetchStrategy=").append(this.fetchStrategy).append(')').toString();
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id value's hash plus the strategy's hash; for hashes 10 and 3
        // it gives 313.
        int lensIdHash = this.lensId.value.hashCode();
        return lensIdHash * 31 + this.fetchStrategy.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LensStatus)) {
            return false;
        } else {
            LensStatus status = (LensStatus) other;
            // Equality compares whole id objects, while the hash uses lensId.value, so equal ids
            // must have equal values for equal statuses to hash alike.
            if (!Preconditions3.areEqual(this.lensId, status.lensId)) {
                return false;
            } else {
                return Preconditions3.areEqual(this.fetchStrategy, status.fetchStrategy);
            }
        }
    }
}
