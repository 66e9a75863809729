/*
 * Persistence request keyed by a NonEmptyString restore id. Equality, hashing and the
 * "Restore(id=...)" text all depend on that id alone.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class RestoreStateKey extends PersistenceRequest {
    public final NonEmptyString restoreId;

    @Override // java.lang.Object
    public final int hashCode() {
        NonEmptyString nonEmptyString = this.restoreId;
        // A null id hashes to 0. This matches equals, where the null-safe Intrinsics.areEqual
        // treats two null ids as equal.
        if (nonEmptyString != null) {
            return nonEmptyString.hashCode();
        }
        return 0;
    }

    public RestoreStateKey(NonEmptyString nonEmptyString) {
        this.restoreId = nonEmptyString;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // RestoreStateKey with an equal id.
        if (this != obj) {
            if (obj instanceof RestoreStateKey) {
                RestoreStateKey restoreStateKey = (RestoreStateKey) obj;
                if (Intrinsics.areEqual(this.restoreId, restoreStateKey.restoreId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final String toString() {
        return TextUtils2.newBuilder("Restore(id=").append(this.restoreId).append(')').toString();
    }
}
