/*
 * Lens report value carrying a lens id, optional regression-metrics text and required auxiliary
 * info. The constructor checks only lensId and auxiliaryInfo, so regressionMetrics alone may be
 * null. equals, hashCode and toString all use the same three fields.
 */
package com.belrorix.camerakit.internal;

public final class PerformanceReport extends LensReport {
    public final LensId lensId;
    public final String regressionMetrics;
    public final String auxiliaryInfo;

    public PerformanceReport(LensId lensId, String regressionMetrics, String auxiliaryInfo) {
        super(0);
        Intrinsics2.checkParam(lensId, "lensId");
        Intrinsics2.checkParam(auxiliaryInfo, "auxiliaryInfo");
        this.lensId = lensId;
        this.regressionMetrics = regressionMetrics;
        this.auxiliaryInfo = auxiliaryInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PerformanceReport)) return false;
        PerformanceReport performanceReport = (PerformanceReport) other;
        if (!Intrinsics2.areEqual(lensId, performanceReport.lensId)) return false;
        if (!Intrinsics2.areEqual(regressionMetrics, performanceReport.regressionMetrics)) return false;
        if (!Intrinsics2.areEqual(auxiliaryInfo, performanceReport.auxiliaryInfo)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = lensId.hashCode();
        // Combines the fields in order with a factor of 31, and a null metrics string adds 0. For
        // example, with metrics null the result is lensId.hashCode() * 961 +
        // auxiliaryInfo.hashCode(), wrapping on overflow.
        result = result * 31 + (regressionMetrics == null ? 0 : regressionMetrics.hashCode());
        result = result * 31 + auxiliaryInfo.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The auxiliaryInfo value and the closing parenthesis are appended by
        // StringToStringHelper.
        return StringToStringHelper.appendClosing(StringBuilders.newBuilder("PerformanceReport(lensId=").append(lensId)
                .append(", regressionMetrics=").append(regressionMetrics).append(", auxiliaryInfo="), auxiliaryInfo, ')');
    }
}
