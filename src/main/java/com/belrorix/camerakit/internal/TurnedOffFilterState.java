/*
 * Filter state for a filter that is switched off. Equality and hash depend only on filterInfo, and
 * the superclass receives the filter's id and 0.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TurnedOffFilterState extends FilterState {
    public final FilterInfo filterInfo;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TurnedOffFilterState)) {
            return false;
        }
        TurnedOffFilterState turnedOffFilterState = (TurnedOffFilterState) obj;
        if (!Intrinsics2.areEqual(this.filterInfo, turnedOffFilterState.filterInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.filterInfo.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder r = StringBuilders.newBuilder("TurnedOff(filterInfo=");
        r.append(this.filterInfo);
        r.append(')');
        return r.toString();
    }

    public TurnedOffFilterState(FilterInfo filterInfo) {
        // filterInfo.getId() runs before the field is set, so a null filterInfo throws here.
        super(filterInfo.getId(), 0);
        this.filterInfo = filterInfo;
    }
}
