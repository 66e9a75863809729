/*
 * Enumerates three reporting modes: disabled, enabled, and enabled without reports.
 */
package com.belrorix.camerakit.internal;

public enum ReportingMode {
    DISABLED,
    ENABLED,
    ENABLED_WITHOUT_REPORTS
}
