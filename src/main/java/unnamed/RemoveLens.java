/*
 * Lens action asking for removal of the lens with the given id. Equality, the hash and the string
 * form all depend only on lensId.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class RemoveLens extends LensAction {

    public final NonEmptyString lensId;

    public RemoveLens(NonEmptyString lensId) {
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RemoveLens) {
                RemoveLens removeLens = (RemoveLens) other;
                // Two RemoveLens objects are equal when EqualityUtils.areEqual finds their ids
                // equal.
                if (EqualityUtils.areEqual(lensId, removeLens.lensId)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NonEmptyString nonEmptyString = lensId;
        // A null id hashes to 0.
        return nonEmptyString != null ? nonEmptyString.hashCode() : 0;
    }

    @Override
    public final String toString() {
        // Renders as Remove(lensId=<id>).
        return StringHelper.buildWithObject(StringHelper.newBuilder("Remove(lensId="), lensId, ")");
    }
}
