/*
 * Metric recording a lens id, the id of the lens coming next and a timestamp; either id may be
 * null. Equality, hashing and the text form all use the three fields, keeping equal events hashing
 * equally.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PossibleLensCrashEvent implements BusinessMetric {
    public final String lensId;
    public final String upcomingLensId;
    public final long timestamp;

    @Override
    public final boolean equals(Object other) {
        // Equal only when both ids match through Preconditions.areEqual and the timestamps are
        // identical.
        if (this != other) {
            if (other instanceof PossibleLensCrashEvent) {
                PossibleLensCrashEvent other2 = (PossibleLensCrashEvent) other;
                if (Preconditions.areEqual(lensId, other2.lensId)) {
                    if (Preconditions.areEqual(upcomingLensId, other2.upcomingLensId)) {
                        if (timestamp == other2.timestamp) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final int hashCode() {
        String str = lensId;
        int result = str != null ? str.hashCode() : 0;

        int result2 = result * 31;
        String str2 = upcomingLensId;
        return ((result2 + (str2 != null ? str2.hashCode() : 0)) * 31) + Long.hashCode(timestamp);
    }

    @Override
    public final String toString() {
        return TextUtils2.appendLongThenString(TextUtils2.newBuilder("PossibleLensCrash(lensId=").append(lensId).append(", upcomingLensId=").
                        append(upcomingLensId)
                        .
                                append(", timestamp="), timestamp, ")");
    }

    public PossibleLensCrashEvent(String lensId, String upcomingLensId, long timestamp) {
        this.lensId = lensId;
        this.upcomingLensId = upcomingLensId;
        this.timestamp = timestamp;
    }
}
