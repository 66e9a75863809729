/*
 * Lens event holding one applied-lens id, with equality, hashing and its string form all based on
 * that id.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class OnFirstFrameReady extends LensEvent {

    /**
     * Lens that has been successfully applied.
     */
    public final NonBlankString appliedLensId;

    public final String toString() {
        return "OnFirstFrameReady(appliedLensId=" + appliedLensId + ')';
    }

    public OnFirstFrameReady(NonBlankString appliedLensId) {
        super(0);
        this.appliedLensId = appliedLensId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof OnFirstFrameReady)) {
            return false;
        }
        // Only another OnFirstFrameReady can be equal, and then only as IntrinsicChecks.a decides
        // for the two ids.
        if (!IntrinsicChecks.a(appliedLensId, ((OnFirstFrameReady) obj).appliedLensId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the id's inner value rather than the id object, so both the id and its value must
        // be non-null here.
        return appliedLensId.value.hashCode();
    }
}
