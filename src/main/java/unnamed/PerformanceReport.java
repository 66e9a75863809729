/*
 * Value record for a lens performance report: lens id, regression metrics text and auxiliary text.
 * Equality, hashing and toString all use these three fields.
 */
package unnamed;

public final class PerformanceReport extends PerformanceReportBase {
    public final String auxiliaryInfo;
    public final Singletons lensId;
    public final String regressionMetrics;

    public PerformanceReport(Singletons lensId2, String regressionMetrics2, String auxiliaryInfo2) {
        this.lensId = lensId2;
        this.regressionMetrics = regressionMetrics2;
        this.auxiliaryInfo = auxiliaryInfo2;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // Fields are compared with Equality.areEqual, so two null values in the same field
            // count as equal.
            return (other instanceof PerformanceReport) && Equality.areEqual(this.lensId, (Object) ((PerformanceReport) other).lensId) && Equality.areEqual(this.regressionMetrics, (Object) ((PerformanceReport) other).regressionMetrics) && Equality.areEqual(this.auxiliaryInfo, (Object) ((PerformanceReport) other).auxiliaryInfo);
        }
        return true;
    }

    public final int hashCode() {
        Singletons lensId2 = this.lensId;
        int i = 0;
        int i2 = (lensId2 != null ? lensId2.hashCode() : 0) * 31;
        String str = this.regressionMetrics;
        // Each field is folded in with a factor of 31, and a null field counts as 0. With hashes
        // 1, 2 and 3, the result is (1*31+2)*31+3 = 1026.
        int hashCode = (i2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.auxiliaryInfo;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "PerformanceReport(lensId=" + this.lensId + ", regressionMetrics=" + this.regressionMetrics + ", auxiliaryInfo=" + this.auxiliaryInfo + ")";
    }
}
