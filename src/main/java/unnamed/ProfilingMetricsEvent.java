/*
 * Value wrapper around one ProfilingData, with equality and hash based on data alone, null data
 * hashing to 0, and data shown inside OnProfilingMetricsEvent(...).
 */
package unnamed;

public final class ProfilingMetricsEvent extends ValueObject {

    public ProfilingMetricsEvent(ProfilingData profilingData) {
        super();
        this.data = profilingData;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise obj must be a ProfilingMetricsEvent with
        // matching data.
        if (this != obj) {
            if ((obj instanceof ProfilingMetricsEvent)) {
                ProfilingMetricsEvent other = (ProfilingMetricsEvent) obj;
                if (Preconditions.areEqual(this.data, other.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ProfilingData profilingData = this.data;
        if (profilingData != null) {
            return profilingData.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "OnProfilingMetricsEvent(data=" + this.data + ")";
    }

    public final ProfilingData data;
}
