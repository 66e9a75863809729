/*
 * Debug event that carries a timestamp and a message. Both fields drive equality, hashing and the
 * text form.
 */
package com.belrorix.camerakit.internal;

public final class LogEntry extends DebugEvent {
    public final long time;
    public final String message;

    public LogEntry(long time, String message) {
        super(0);
        // The message is passed to Intrinsics2.checkNotNullParameter before either field is
        // assigned.
        Intrinsics2.checkNotNullParameter(message, "message");
        this.time = time;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogEntry)) {
            return false;
        }
        LogEntry other = (LogEntry) obj;
        // The cheap primitive time comparison runs first, and messages are compared with
        // Intrinsics2.areEqual only when the times match.
        if (this.time != other.time) {
            return false;
        }
        return Intrinsics2.areEqual((Object) this.message, (Object) other.message);
    }

    @Override
    public final int hashCode() {
        // The hash is the message hash plus 31 times the time hash. For time 2 and message "a"
        // (hash 97), that gives 97 + 62 = 159.
        return this.message.hashCode() + (Long.hashCode(this.time) * 31);
    }

    @Override
    public final String toString() {
        // Builds text such as Log(time=5, message=...), with TextFormatter.appendAndGet receiving
        // the message and the closing parenthesis.
        StringBuilder sb = StringBuilders.newBuilder("Log(time=");
        sb.append(this.time);
        sb.append(", message=");
        return TextFormatter.appendAndGet(sb, this.message, ')');
    }
}
