/*
 * Pairs a CameraEvent with an EventEnvelope as one value. Equality and hashing cover both fields,
 * while the timestamp that v60 asks for comes from the CameraEvent alone.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MetricWrapper implements v60 {
    public final CameraEvent businessMetric;
    public final EventEnvelope serverEvent;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MetricWrapper) {
                MetricWrapper wrapper = (MetricWrapper) o;
                if (Intrinsics.areEqual(this.businessMetric, wrapper.businessMetric) && Intrinsics
                        .areEqual(this.serverEvent, wrapper.serverEvent)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CameraEvent metric = this.businessMetric;
        int result = metric != null ? metric.hashCode() : 0;
        // The envelope is hashed through its GeneratedMessageLite type, and null in either field
        // counts as 0 in the 31-based combination.
        GeneratedMessageLite event = this.serverEvent;
        return result * 31 + (event != null ? event.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Wrapper(businessMetric=");
        // The cast to Object selects the generic append overload, so the event's own toString
        // supplies the text.
        sb.append((Object) this.businessMetric);
        sb.append(", serverEvent=");
        sb.append(this.serverEvent);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public long getTimestamp() {
        // Requires a non-null businessMetric, even though equals and hashCode accept null there.
        return this.businessMetric.getTimestamp();
    }

    public MetricWrapper(CameraEvent businessMetric, EventEnvelope serverEvent) {
        this.businessMetric = businessMetric;
        this.serverEvent = serverEvent;
    }
}
