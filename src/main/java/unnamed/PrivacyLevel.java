/*
 * Three privacy levels, declared in order from NONE through PRIVACY_AND_INTEGRITY.
 */
package unnamed;

public enum PrivacyLevel {
    NONE,
    INTEGRITY,
    PRIVACY_AND_INTEGRITY
}
