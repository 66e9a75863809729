/*
 * Value type pairing an ImportSource payload with a user-visible flag and an int normalizeBy; only
 * the payload is null-checked. equals compares all three fields, and hashCode folds them with
 * multiplier 31.
 */
package com.belrorix.camerakit.internal;

public final class RequestDescriptor {

    public final ImportSource payload;
    public final boolean userVisible;
    public final int normalizeBy;

    @Override
    public final String toString() {
        return "RequestDescriptor(payload=" + this.payload + ", userVisible=" + this.userVisible + ", " +
                "normalizeBy=" + this.normalizeBy + ")";
    }

    @Override
    public final int hashCode() {
        // Computes ((payloadHash*31 + visibleBit)*31) + normalizeBy, where visibleBit is 1 for
        // true. For payload hash 1, visible true and normalizeBy 5 this is (31+1)*31+5 = 997.
        int result = this.payload.hashCode() * 31;
        boolean visible = this.userVisible;
        int visibleHash = 0;
        if (visible) {
            visibleHash = 1;
        }

        result = (result + visibleHash) * 31;
        return this.normalizeBy + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RequestDescriptor)) {
            return false;
        } else {
            RequestDescriptor descriptor = (RequestDescriptor) other;
            if (!Intrinsics2.areEqual(this.payload, descriptor.payload)) {
                return false;
            } else if (this.userVisible != descriptor.userVisible) {
                return false;
            } else {
                return this.normalizeBy == descriptor.normalizeBy;
            }
        }
    }

    public RequestDescriptor(ImportSource payload, boolean userVisible, int normalizeBy) {
        Intrinsics2.checkNotNullParameter(payload, "payload");
        this.payload = payload;
        this.userVisible = userVisible;
        this.normalizeBy = normalizeBy;
    }
}
