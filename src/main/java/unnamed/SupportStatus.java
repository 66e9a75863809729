/*
 * Possible outcomes of a support check, grouped by name into supported, unsupported and unknown
 * states.
 */
package unnamed;

public enum SupportStatus {
   SUPPORTED_INSTALLED,
   SUPPORTED_APK_TOO_OLD,
   SUPPORTED_NOT_INSTALLED,
   UNSUPPORTED,
   UNKNOWN_CHECKING,
   UNKNOWN_ERROR,
   UNKNOWN_TIMED_OUT
}
