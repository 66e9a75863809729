/*
 * Availability results: supported (installed, too old, not installed), unsupported, or unknown
 * (checking, error, timed out).
 */
package unnamed;

public enum PlayServicesAvailability {
   SUPPORTED_INSTALLED,
   SUPPORTED_APK_TOO_OLD,
   SUPPORTED_NOT_INSTALLED,
   UNSUPPORTED,
   UNKNOWN_CHECKING,
   UNKNOWN_ERROR,
   UNKNOWN_TIMED_OUT;
}
