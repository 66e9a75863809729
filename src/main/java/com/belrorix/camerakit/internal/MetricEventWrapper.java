/*
 * Value object pairing a timestamped business metric with a server event. It reports the metric's
 * timestamp as its own. Equality, hashing and text form all derive from both parts.
 */
package com.belrorix.camerakit.internal;

public final class MetricEventWrapper implements BusinessMetric {
    public final TimestampedItem businessMetric;
    public final ServerEvent serverEvent;

    public MetricEventWrapper(TimestampedItem businessMetric, ServerEvent serverEvent) {
        this.businessMetric = businessMetric;
        this.serverEvent = serverEvent;
    }

    @Override
    public final boolean equals(Object other) {
        // The nested flags reduce to two cases. It is true for the same reference, or for another
        // wrapper whose businessMetric and serverEvent are both equal under Checks.areEqual;
        // anything else is false.
        boolean active;
        if (this != other) {
            if (other instanceof MetricEventWrapper) {
                if (!Checks.areEqual(this.businessMetric, ((MetricEventWrapper) other).businessMetric)) {
                    active = false;
                } else {
                    active = true;
                }
                if (active) {
                    if (!Checks.areEqual(this.serverEvent, ((MetricEventWrapper) other).serverEvent)) {
                        active = false;
                    } else {
                        active = true;
                    }
                    if (active) {
                        return true;
                    }
                } else {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final long getTimestamp() {
        // Delegates to the metric, so businessMetric must be non-null whenever the timestamp is
        // read.
        return this.businessMetric.getTimestamp();
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so a null in either throws NullPointerException. Example:
        // hashes 2 and 5 give 2*31+5 = 67.
        return (this.businessMetric.hashCode() * 31) + this.serverEvent.hashCode();
    }

    @Override
    public final String toString() {
        return TextStart.of("Wrapper(businessMetric=").append(this.businessMetric).append(", serverEvent=").append(this.serverEvent).append(')').toString();
    }

}
