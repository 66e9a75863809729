package com.rentavik.lib.util.calendar;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * This class is used to represent the information about the repeated rule for
 * the Calendar event.
 */
public class EventRepeatRule
{
    /**
     * Already in RFC 2445 local form yyyyMMdd'T'HHmmss, ready for UNTIL; null if unparseable.
     */
    @JsonDeserialize(using = Rfc3339ToRfc2445DateDeserializer.class)
    public String expires;
    public String frequency;
    public String[] exceptionDates;
    /**
     * Day indices 0 (Sunday) to 6.
     */
    public Integer[] daysInWeek;
    public Integer[] weeksInMonth;
    public Integer[] daysInMonth;
    public Integer[] monthsInYear;
    public Integer[] daysInYear;
    public Integer interval;
}
