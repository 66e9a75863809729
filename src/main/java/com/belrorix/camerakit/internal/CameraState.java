/*
 * Immutable pairing of a provider and a lens id, with value equality over both fields.
 */
package com.belrorix.camerakit.internal;

public final class CameraState {
    public final BaseProvider source;
    public final LensId lensId;

    /**
     * Both arguments are null-checked here, so hashCode can call hashCode on each field without a
     * null guard.
     */
    public CameraState(BaseProvider source, LensId lensId) {
        Intrinsics2.checkParameterNotNull(source, "source");
        Intrinsics2.checkParameterNotNull(lensId, "lensId");
        this.source = source;
        this.lensId = lensId;
    }


    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CameraState)) {
            return false;
        } else {
            CameraState other = (CameraState) o;
            if (!Intrinsics2.areEqual(this.source, other.source)) {
                return false;
            } else if (!Intrinsics2.areEqual(this.lensId, other.lensId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Combines the two field hashes as source * 31 + lensId, using the same fields equals
        // compares, so equal states hash alike.
        int result = this.source.hashCode();
        result = result * 31 + this.lensId.hashCode();
        return result;
    }

 
    public String toString() {
        return "CameraState(source=" + this.source + ", lensId=" + this.lensId + ')';
    }
}
