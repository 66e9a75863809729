package com.belrorix.camerakit.internal;

public final class LogEntry extends DebugEvent {
    public final long time;
    public final String message;

    public LogEntry(long time, String message) {
        KotlinChecks.checkNotNullParameter(message, "message");
        super(0);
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
        if (this.time != other.time) {
            return false;
        }
        return KotlinChecks.areEqual((Object) this.message, (Object) other.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode() + (Long.hashCode(this.time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.of("Log(time=");
        sb.append(this.time);
        sb.append(", message=");
        return TextFormatter.appendAndGet(sb, this.message, ')');
    }
}
