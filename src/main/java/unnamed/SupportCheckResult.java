/*
 * An enum with a single constant, so INSTANCE is its only value.
 */
package unnamed;

public enum SupportCheckResult {
    INSTANCE;
}
