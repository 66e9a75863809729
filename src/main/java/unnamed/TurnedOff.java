/*
 * Filter state event recording that a filter was turned off, carrying its FilterInfo.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class TurnedOff extends FilterState implements AuthEvent {
    public final FilterInfo filterInfo;

    /**
     * filterInfo must be non-null, because its filterId is read for the superclass before anything
     * else.
     */
    public TurnedOff(FilterInfo filterInfo) {
        super(filterInfo.filterId);
        this.filterInfo = filterInfo;
    }

    /**
     * Equality, like hashCode, looks only at filterInfo and ignores anything FilterState holds.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TurnedOff) {
                TurnedOff turnedOff = (TurnedOff) obj;
                if (Intrinsics.areEqual(this.filterInfo, turnedOff.filterInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        FilterInfo filterInfo = this.filterInfo;
        return filterInfo != null ? filterInfo.hashCode() : 0;
    }

    /**
     * Renders as TurnedOff(filterInfo=...), using FilterInfo's own toString.
     */
    public String toString() {
        StringBuilder stringBuilder = TextUtils2.newBuilder("TurnedOff(filterInfo=");
        stringBuilder.append(this.filterInfo);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

}
