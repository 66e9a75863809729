/*
 * Value object holding an action id and a tag, with equality, hash and text form built from both
 * fields.
 */
package unnamed;

public final class Activate extends AbstractStage {
    public final NonEmptyString actionId;
    public final Scope tag;

    public Activate(NonEmptyString nonEmptyString) {
        this.actionId = nonEmptyString;
        // The only constructor always sets the tag to Scope.INTERNAL, so two instances can differ
        // only by actionId.
        this.tag = Scope.INTERNAL;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Activate) {
                Activate activate = (Activate) obj;
                if (Preconditions.areEqual(this.actionId, activate.actionId) && Preconditions.areEqual(this.tag, activate.tag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NonEmptyString nonEmptyString = this.actionId;
        int i = 0;
        // Combines the two fields with a multiplier of 31, counting a null field as 0: actionId
        // hash h and tag hash t give h*31 + t.
        int hashCode = (nonEmptyString != null ? nonEmptyString.hashCode() : 0) * 31;
        Scope scope = this.tag;
        if (scope != null) {
            i = scope.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return TextUtils2.newBuilder("Activate(actionId=").append(this.actionId).append(", tag=").append(this.tag).append(")").toString();
    }
}
