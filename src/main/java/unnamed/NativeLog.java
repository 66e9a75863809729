/*
 * Value object for one native log entry with timestamp, level and message. equals and hashCode use
 * all three fields and accept a null level or message, so equal entries hash alike; toString
 * prints them as "NativeLog(timestamp=..., level=..., message=...)".
 */
package unnamed;

public final class NativeLog {
    public final LogLevel2 level;
    public final String message;
    public final long timestamp;

    @Override
    public final String toString() {
        StringBuilder appendTwo = TextUtils2.newBuilder("NativeLog(timestamp=");
        appendTwo = appendTwo.append(this.timestamp);
        appendTwo = appendTwo.append(", level=").append(this.level).append(", message=");
        appendTwo.append(this.message).append(")");
        return appendTwo.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // instanceof is enough here because the class is final, so no subclass can break
            // symmetry.
            if (!(obj instanceof NativeLog)) {
                return false;
            }
            NativeLog nativeLog = (NativeLog) obj;
            if (!(this.timestamp == nativeLog.timestamp && Preconditions.areEqual(this.level, nativeLog.level) && Preconditions.areEqual(this.message, nativeLog.message))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The long timestamp is folded into an int by XOR of its high and low halves; for example
        // 1L << 32 contributes 1, then the level and message are mixed in with factor 31.
        int i = ((((int) (this.timestamp ^ (this.timestamp >>> 32))) * 31) + (this.level != null ? this.level.hashCode() : 0)) * 31;
        String str = this.message;
        return i + (str != null ? str.hashCode() : 0);
    }

    public NativeLog(long j, LogLevel2 logLevel2, String str) {
        this.timestamp = j;
        this.level = logLevel2;
        this.message = str;
    }
}
