/*
 * Immutable trace entry holding a description, severity, nanosecond timestamp and channel or
 * subchannel reference, with value equality over all five fields. The only constructor leaves
 * channelRef null, so these events carry at most a subchannel reference.
 */
package unnamed;

import java.util.Arrays;

public final class ChannelTraceEvent {
    public final String description;
    public final long timestampNanos;
    public final ChannelSeverity severity;
    public final Loggable channelRef;
    public final Loggable subchannelRef;

    /**
     * Severity must be non-null and is checked with a message naming it; description and
     * subchannelRef are stored as given, null included.
     */
    public ChannelTraceEvent(String description, ChannelSeverity severity, long timestampNanos, Loggable subchannelRef) {
        this.description = description;
        this.severity = Assertions.requireNonNullWithMessage(severity, "severity");
        this.timestampNanos = timestampNanos;
        this.channelRef = null;
        this.subchannelRef = subchannelRef;
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, with the timestamp boxed, so equal
        // events share a hash.
        Object[] values = new Object[]{this.description, this.severity, Long.valueOf(this.timestampNanos), this.channelRef, this.subchannelRef};
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        return new ToStringHelper(ChannelTraceEvent.class.getSimpleName()).addValue("description", this.description).addValue("severity", this.severity).addValue("timestampNanos", this.timestampNanos).addValue("channelRef", this.channelRef).addValue("subchannelRef", this.subchannelRef).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (obj instanceof ChannelTraceEvent) {
            ChannelTraceEvent other = (ChannelTraceEvent) obj;
            // The timestamp compares by primitive value; the other fields use null-safe equality,
            // where two nulls count as equal.
            if (Assertions.equalsNullable(this.description, other.description) && Assertions.equalsNullable(this.severity, other.severity) && this.timestampNanos == other.timestampNanos && Assertions.equalsNullable(this.channelRef, other.channelRef) && Assertions.equalsNullable(this.subchannelRef, other.subchannelRef)) {
                return true;
            }
        }
        return false;
    }
}
