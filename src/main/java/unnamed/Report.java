/*
 * Value object for a profiling report holding a filter set, an iterable of profiles, raw data text
 * and top-level CPU and GPU profile text. The no-argument constructor fills in defaults, and
 * equals, hashCode and toString cover all five fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Set;

public final class Report {

    public final Set<ReportFilter> filters;
    public final Iterable<Profile> profiles;
    public final String rawData;
    public final String topLevelCpuProfile;
    public final String topLevelGpuProfile;

    public Report() {
        // Defaults are NoValue.INSTANCE as the filter set, an empty profile list, and "{}" for
        // each of the three strings.
        this(NoValue.INSTANCE, java.util.Collections.emptyList(), "{}", "{}", "{}");
    }

    public Report(Set<? extends ReportFilter> filters, Iterable<Profile> profiles, String rawData, String topLevelCpuProfile, String topLevelGpuProfile) {
        // The unchecked cast widens the accepted set type; the set is stored as given and not
        // copied.
        this.filters = (Set<ReportFilter>) filters;
        this.profiles = profiles;
        this.rawData = rawData;
        this.topLevelCpuProfile = topLevelCpuProfile;
        this.topLevelGpuProfile = topLevelGpuProfile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Report) {
                Report report = (Report) other;
                if (Preconditions.areEqual(this.filters, report.filters)
                        && Preconditions.areEqual(this.profiles, report.profiles)
                        && Preconditions.areEqual(this.rawData, report.rawData)
                        && Preconditions.areEqual(this.topLevelCpuProfile, report.topLevelCpuProfile)
                        && Preconditions.areEqual(this.topLevelGpuProfile, report.topLevelGpuProfile)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Set<ReportFilter> filters = this.filters;
        // This hash combines the five fields in declaration order with multiplier 31, and nulls
        // count as 0; field hashes 1, 2, 3, 4 and 5 give 986115.
        int result = (filters != null ? filters.hashCode() : 0) * 31;
        Iterable<Profile> profiles = this.profiles;
        result = (result + (profiles != null ? profiles.hashCode() : 0)) * 31;
        String rawData = this.rawData;
        result = (result + (rawData != null ? rawData.hashCode() : 0)) * 31;
        String topLevelCpuProfile = this.topLevelCpuProfile;
        result = (result + (topLevelCpuProfile != null ? topLevelCpuProfile.hashCode() : 0)) * 31;
        String topLevelGpuProfile = this.topLevelGpuProfile;
        return result + (topLevelGpuProfile != null ? topLevelGpuProfile.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Report(filters=" + this.filters + ", profiles=" + this.profiles + ", rawData=" + this.rawData + ", topLevelCpuProfile=" + this.topLevelCpuProfile + ", topLevelGpuProfile=" + this.topLevelGpuProfile + ")";
    }
}
