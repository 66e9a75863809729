/*
 * Click UI event carrying its entry-point call site and a snappable flag, with value equality over
 * both.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ClickEvent extends UiEvent {
    public final EntryPointType callSite;
    public final boolean snappable;

    /**
     * The only constructor sets snappable to false.
     */
    public ClickEvent(EntryPointType entryPointType) {
        this.callSite = entryPointType;
        this.snappable = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClickEvent) {
                ClickEvent other = (ClickEvent) obj;
                if (Checks.areEqual(this.callSite, other.callSite) && this.snappable == other.snappable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The result is 31 times the call-site hash (0 for null), plus 1 when snappable. For example,
     * a null call site with snappable false hashes to 0, and with snappable true it hashes to 1.
     */
    @Override
    public final int hashCode() {
        EntryPointType entryPointType = this.callSite;
        int hashCode = (entryPointType != null ? entryPointType.hashCode() : 0) * 31;
        boolean z = this.snappable;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return TextUtils2.appendBoolThenString(StringBuilders.newBuilder("Click(callSite=").append(this.callSite).append(", isSnappble="), this.snappable, ")");
    }
}
