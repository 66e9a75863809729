/*
 * Stand-in for the InMobi SDK's IMCommonUtil, which no registry serves. Only the members the rentavik SDK
 * calls; no ad is ever served: every load ends in a NO_FILL failure.
 */
package com.inmobi.commons;

public final class IMCommonUtil {

    public enum LOG_LEVEL { NONE, DEBUG, VERBOSE }

    private static LOG_LEVEL sLogLevel = LOG_LEVEL.NONE;

    private static int sDeviceIdMask;

    private IMCommonUtil() {
    }

    public static String getReleaseVersion() {
        return "stand-in";
    }

    public static void setLogLevel(final LOG_LEVEL level) {
        sLogLevel = level;
    }

    public static int getDeviceIdMask() {
        return sDeviceIdMask;
    }

    public static void setDeviceIDMask(final int mask) {
        sDeviceIdMask = mask;
    }
}
