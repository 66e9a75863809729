/*
 * Filter event for a list of filter requests, whose superclass key is taken from the FilterRequest
 * that dc1.c returns for that list.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public final class FiltersInitiated extends FilterEvent {
    public final List filterRequests;

    public FiltersInitiated(List list) {
        super(((FilterRequest) dc1.c(list)).getKey(), 0);
        this.filterRequests = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FiltersInitiated)) {
            return false;
        }
        // Equality and hashCode use only the list, not the key passed to the superclass, and
        // toString prints the list inside Initiated(filterRequests=...).
        return Intrinsics.areEqual(this.filterRequests, ((FiltersInitiated) obj).filterRequests);
    }

    @Override
    public final int hashCode() {
        return this.filterRequests.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Initiated(filterRequests=");
        builder.append(this.filterRequests);
        builder.append(')');
        return builder.toString();
    }
}
