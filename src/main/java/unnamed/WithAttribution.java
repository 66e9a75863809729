/*
 * Attribution state holding a lens id, name and author. Equality compares all three fields, the
 * hash combines them in the same order, and toString prints each one. Any field may be null.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class WithAttribution extends AttributionState {
    public final NonEmptyString lensId;
    public final String lensName;
    public final String lensAuthor;

    @Override
    public final boolean equals(Object obj) {
        // The same instance is always equal; otherwise the other object must be a WithAttribution
        // whose three fields all match under Intrinsics2.areEqual.
        if (this != obj) {
            if (obj instanceof WithAttribution) {
                WithAttribution withAttribution = (WithAttribution) obj;
                if (Intrinsics2.areEqual(this.lensId, withAttribution.lensId) && Intrinsics2.areEqual(this.lensName, withAttribution.lensName) && Intrinsics2.areEqual(this.lensAuthor, withAttribution.lensAuthor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NonEmptyString lensId = this.lensId;
        // Uses the multiplier 31 and counts a null field as 0. With field hashes a, b and c the
        // result is 961a + 31b + c, with int overflow wrapping silently; three null fields give 0.
        int hashCode = (lensId != null ? lensId.hashCode() : 0) * 31;
        String lensName = this.lensName;
        int hashCode2 = (hashCode + (lensName != null ? lensName.hashCode() : 0)) * 31;
        String lensAuthor = this.lensAuthor;
        return hashCode2 + (lensAuthor != null ? lensAuthor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Example output is WithAttribution(lensId=..., lensName=..., lensAuthor=...), and null
        // fields print as null.
        StringBuilder sb = new StringBuilder("WithAttribution(lensId=");
        sb.append(this.lensId).append(", lensName=").append(this.lensName).append(", lensAuthor=").append(this.lensAuthor).append(")");
        return sb.toString();
    }

    public WithAttribution(NonEmptyString lensId, String lensName, String lensAuthor) {
        this.lensId = lensId;
        this.lensName = lensName;
        this.lensAuthor = lensAuthor;
    }
}
