/*
 * Report holding a start time and a list of log entries, compared and hashed by both fields.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensLogs extends LensReport {

    public final long initialTime;
    public final List logs;

    public LensLogs(long initialTime, List logs) {
        super(0);
        Intrinsics2.checkParameterNotNull(logs, "logs");
        this.initialTime = initialTime;
        this.logs = logs;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LensLogs(");
        sb.append("initialTime="); sb.append(this.initialTime); sb.append(", ");
        sb.append("logs="); sb.append(this.logs); sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LensLogs)) {
            return false;
        }
        LensLogs that = (LensLogs) o;
        // The time is checked first, as a cheap primitive comparison, before the list comparison.
        if (this.initialTime != that.initialTime) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.logs, that.logs)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines both fields in 31-based order: initialTime 5 with an empty list gives 31 * 5 +
        // 1 = 156, since an empty List hashes to 1.
        int result = Long.hashCode(this.initialTime);
        result = (31 * result) + this.logs.hashCode();
        return result;
    }
}
