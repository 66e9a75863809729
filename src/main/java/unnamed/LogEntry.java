/*
 * Timeline entry holding a timestamp and a message, with value equality and hashing over both
 * fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LogEntry extends TimelineEntry {
    public final String message;

    public final long time;

    public LogEntry(long time, String message) {
        this.time = time;
        this.message = message;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("Log(time=");
        sb.append(this.time);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // The long is folded to an int by XOR of its high and low halves, then multiplied by 31
        // before the message hash is added. A null message adds 0. Example: time 1 gives 31 plus
        // the message hash.
        int result = ((int) (time ^ (time >>> 32))) * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LogEntry) {
                LogEntry logEntry = (LogEntry) obj;
                // Intrinsics.areEqual compares the messages null-safely, so two null messages
                // count as equal.
                if (this.time == logEntry.time && Intrinsics.areEqual(this.message, logEntry.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
