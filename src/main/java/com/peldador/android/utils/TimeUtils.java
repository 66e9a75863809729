package com.peldador.android.utils;

import java.util.Date;
import java.util.TimeZone;

/**
 * Helper functions for time utility
 */
public class TimeUtils {
    /**
     * @return The calculated timezone offset in seconds
     */
    public static int getUtcOffsetSeconds() {

        int millis = 0;

        // Add dst offset if needed
        if (TimeZone.getDefault().inDaylightTime(new Date())) {
            // DST savings apply only while the default zone is in daylight time right now. For
            // example, a raw offset of 3600000 plus 3600000 DST gives 7200.
            millis += TimeZone.getDefault().getDSTSavings();
        }

        // Add timezone offset
        millis += TimeZone.getDefault().getRawOffset();

        return millis / 1000;
    }
}
