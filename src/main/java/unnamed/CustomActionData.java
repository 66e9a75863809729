/*
 * Holds a custom action's id and icon URI, with value-based equality, hashing and a readable text
 * form.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CustomActionData {
    public final NonEmptyString actionId;
    public final UriSource iconUri;

    public CustomActionData(NonEmptyString nonEmptyString, UriSource imageUrl) {
        this.actionId = nonEmptyString;
        this.iconUri = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomActionData) {
                CustomActionData that = (CustomActionData) other;
                // Both fields must match through Preconditions.areEqual for equality. An identical
                // reference returns true at once.
                if (Preconditions.areEqual(this.actionId, that.actionId)) {
                    if (Preconditions.areEqual(this.iconUri, that.iconUri)) {
                        return true;
                    }
                }

            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode2;
        NonEmptyString nonEmptyString = this.actionId;
        if (nonEmptyString != null) {
            hashCode2 = nonEmptyString.hashCode();
        } else {
            hashCode2 = 0;
        }
        // A null field hashes as 0. Example: an id hashing to 2 with a null icon gives 2 * 31 + 0
        // = 62.
        int result = hashCode2 * 31;
        UriSource uriSource = this.iconUri;
        return result + (uriSource != null ? uriSource.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with CustomAction rather than the class name and lists both fields.
        return TextUtils2.newBuilder("CustomAction(id=").append(this.actionId).append(", iconUri=").append(this.iconUri).append(")").toString();
    }
}
