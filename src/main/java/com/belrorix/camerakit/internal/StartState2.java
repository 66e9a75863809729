/*
 * Session state for the start phase, holding the latest session info. Equality, hash code and
 * string form all derive from that one field, so two start states with equal info are equal.
 */
package com.belrorix.camerakit.internal;

public final class StartState2 extends SessionState {
    public final SimpleAbstractBase latestSessionInfo;

    public StartState2(SimpleAbstractBase latestSessionInfo) {
        super(0);
        // Rejecting null here is what lets hashCode dereference the field without a check.
        Intrinsics2.checkNotNull(latestSessionInfo, "latestSessionInfo");
        this.latestSessionInfo = latestSessionInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StartState2)) {
            return false;
        }
        StartState2 other = (StartState2) object;
        return Intrinsics2.areEqual(this.latestSessionInfo, other.latestSessionInfo);
    }

    @Override
    public final int hashCode() {
        return latestSessionInfo.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Start(latestSessionInfo=");
        sb.append(latestSessionInfo);
        sb.append(')');
        return sb.toString();
    }
}
