/*
 * Event wrapping one CustomEventData, with value equality, a hash and a string form all based only
 * on that data.
 */
package com.belrorix.camerakit.internal;

public final class LensCustomEvent extends AbstractSingleton {

    public final CustomEventData data;

    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("OnLensCustomEvent(data=");
        sb2.append(this.data);
        sb2.append(')');
        return sb2.toString();
    }

    public LensCustomEvent(CustomEventData customEventData) {
        super(0);
        this.data = customEventData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensCustomEvent)) {
            return false;
        }
        // Two events are equal exactly when their data compare equal, which keeps equals
        // consistent with hashCode below.
        if (!Intrinsics.areEqual(this.data, ((LensCustomEvent) obj).data)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the data alone. This matches equals, so equal events give equal hashes.
        return this.data.hashCode();
    }
}
