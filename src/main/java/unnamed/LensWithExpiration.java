/*
 * Lens state keyed by lens id whose expiration time is always absent.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensWithExpiration implements LensState {
    public final NonEmptyString lensId;

    public LensWithExpiration(NonEmptyString nonEmptyString) {
        this.lensId = nonEmptyString;
    }

    /**
     * Equality depends only on lensId; the null-to-null comparison always passes, so two instances
     * with equal ids are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LensWithExpiration) {
                LensWithExpiration lensWithExpiration = (LensWithExpiration) obj;
                if (Intrinsics.areEqual(this.lensId, lensWithExpiration.lensId) && Intrinsics.areEqual((Object) null, (Object) null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals: the lensId hash (0 when null) times 31, plus 0 for the absent
     * expiration.
     */
    public int hashCode() {
        NonEmptyString nonEmptyString = this.lensId;
        return ((nonEmptyString != null ? nonEmptyString.hashCode() : 0) * 31) + 0;
    }

    /**
     * Produces text such as WithExpiration(lensId=<id>, expirationTime=null).
     */
    public String toString() {
        StringBuilder stringBuilder = TextUtils2.newBuilder("WithExpiration(lensId=");
        stringBuilder.append(this.lensId);
        stringBuilder.append(", expirationTime=");
        stringBuilder.append((Object) null);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
