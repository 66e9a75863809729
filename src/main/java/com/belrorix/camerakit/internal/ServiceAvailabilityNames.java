/*
 * Turns availability status codes into their constant names for display.
 */
package com.belrorix.camerakit.internal;

public abstract class ServiceAvailabilityNames {
    public static String statusName(int status) {
        switch (status) {
            // Codes 1 to 7 map to fixed names. For example, statusName(3) returns
            // "SUPPORTED_NOT_INSTALLED".
            case 1:
                return "SUPPORTED_INSTALLED";
            case 2:
                return "SUPPORTED_APK_TOO_OLD";
            case 3:
                return "SUPPORTED_NOT_INSTALLED";
            case 4:
                return "UNSUPPORTED";
            case 5:
                return "UNKNOWN_CHECKING";
            case 6:
                return "UNKNOWN_ERROR";
            case 7:
                return "UNKNOWN_TIMED_OUT";
            default:
                // Any other code, including 0, returns the four-letter text "null", not a null
                // reference.
                return "null";
        }
    }
}
