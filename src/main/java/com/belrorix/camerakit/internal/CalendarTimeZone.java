package com.belrorix.camerakit.internal;

import java.util.TimeZone;

/**
 * A time zone of the compact calendar classes.
 */
public abstract class CalendarTimeZone {
    /** UTC: offset zero, no transitions. */
    public static final CalendarTimeZone UTC = TzRulesZone.utc();

    /** The zone of a tz database id ("UTC" gives UTC; null the default zone); an unknown id throws. */
    public static CalendarTimeZone forId(String id) {
        if (id == null) {
            return systemDefault();
        }
        if (id.equals("UTC")) {
            return UTC;
        }
        return TzRulesZone.forId(id);
    }

    /** The zone this machine is set to (java.util.TimeZone's default); UTC when it has no tz id. */
    public static CalendarTimeZone systemDefault() {
        try {
            return forId(TimeZone.getDefault().getID());
        } catch (IllegalArgumentException e) {
            return UTC;
        }
    }

    /** The milliseconds to add to UTC to get local time at the instant. */
    public abstract int getOffset(long instant);
}
