/*
 * Value object holding a NonEmptyString id that also serves as its lens reference. Equality and
 * hash use only that id, and toString prints HideHint(filterId=...).
 */
package unnamed;

public final class HideHint extends LensReferenceProvider {
    public final NonEmptyString filterId;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HideHint) {
                HideHint hideHint = (HideHint) o;
                if (Preconditions.areEqual(filterId, hideHint.filterId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        NonEmptyString string = filterId;
        // A null id hashes to 0.
        return (string != null ? string.hashCode() : 0);
    }

    @Override
    public String toString() {
        return TextUtils2.appendObjectThenString(TextUtils2.newBuilder("HideHint(filterId="), filterId, ")");
    }

    @Override
    public NonEmptyString getLensReference() {
        // Returns the same object stored as filterId, so the lens reference and the equality key
        // are always the same value.
        return filterId;
    }

    public HideHint(NonEmptyString lensId) {
        this.filterId = lensId;
    }
}
