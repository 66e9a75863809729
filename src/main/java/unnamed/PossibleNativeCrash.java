/*
 * An event naming the current lens id and the upcoming lens id, with equality, hashing and text
 * built from both ids.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PossibleNativeCrash extends LensCoreEvent {
    public final String lensId;
    public final String upcomingLensId;

    public PossibleNativeCrash(String lensId, String upcomingLensId) {
        this.lensId = lensId;
        this.upcomingLensId = upcomingLensId;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendTwo(TextUtils2.newBuilder("PossibleNativeCrash(lensId=").append(this.lensId).append(", upcomingLensId="), this.upcomingLensId, ")");
    }

    @Override
    public final int hashCode() {
        // A null id hashes as 0, so two null ids give 0; otherwise the result is the lens id's
        // hash times 31 plus the upcoming id's hash.
        int result0 = this.lensId != null ? this.lensId.hashCode() : 0;
        int i = result0 * 31;
        int result1 = this.upcomingLensId != null ? this.upcomingLensId.hashCode() : 0;
        return i + result1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PossibleNativeCrash) {
                PossibleNativeCrash crash = (PossibleNativeCrash) o;
                // Two events are equal when both ids match through Checks.areEqual.
                if (Checks.areEqual(this.lensId, crash.lensId) && Checks.areEqual(this.upcomingLensId, crash.upcomingLensId)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }
}
