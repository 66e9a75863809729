/*
 * Three feature states: disabled, enabled, and enabled without reports.
 */
package unnamed;

public enum FeatureState2 {
    DISABLED,
    ENABLED,
    ENABLED_WITHOUT_REPORTS
}
