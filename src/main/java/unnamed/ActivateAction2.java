/*
 * Lens command asking for one lens, identified by a non-empty id, to be activated; equality, hash
 * and text form depend only on that id.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ActivateAction2 extends LensCommand {
    public final NonEmptyString lensId;

    public ActivateAction2(NonEmptyString nonEmptyString) {
        this.lensId = nonEmptyString;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ActivateAction2) {
            return Preconditions.areEqual(this.lensId, ((ActivateAction2) obj).lensId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0; otherwise the id's own hash is returned unchanged.
        NonEmptyString nonEmptyString = this.lensId;
        if (nonEmptyString != null) {
            return nonEmptyString.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return StringBuilders.appendObjectThenText(StringBuilders.newBuilder("Activate(lensId="), this.lensId, ")");
    }
}
