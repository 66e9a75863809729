/*
 * Value holder that pairs an entry point with a snap flag, and derives equality, hashing and text
 * from those two fields.
 */
package unnamed;

public final class LockedCallSite extends AbstractDelegate {
    public final EntryPointType callSite;
    public final boolean isSnappable;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LockedCallSite)) {
                return false;
            }
            LockedCallSite other = (LockedCallSite) obj;
            // Instances match only when their call sites are equal and their flags agree.
            if (!Preconditions.areEqual(this.callSite, other.callSite) || this.isSnappable != other.isSnappable) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        EntryPointType callSite = this.callSite;
        // A null call site hashes as 0, so a null call site with the flag true gives 0 * 31 + 1 =
        // 1.
        int i = (callSite != null ? callSite.hashCode() : 0) * 31;
        boolean z = this.isSnappable;
        if (z) {
            z = true;
        }
        return i + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return TextUtils2.appendBoolThenString(TextUtils2.newBuilder("Locked(callSite=").append(this.callSite).append(", isSnappble="), this.isSnappable, ")");
    }

    /**
     * This constructor fixes isSnappable to false, so every instance built here reports as not
     * snappable.
     */
    public LockedCallSite(EntryPointType callSite) {
        this.callSite = callSite;
        this.isSnappable = false;
    }
}
