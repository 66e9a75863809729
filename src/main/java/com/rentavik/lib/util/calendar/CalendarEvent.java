/*
 * Holds an event read from JSON by Jackson: start and end come in as RFC3339 strings and are
 * stored as epoch milliseconds, and transparency becomes 1 for "transparent" and 0 otherwise.
 */
package com.rentavik.lib.util.calendar;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * Model of the event to add to the device's calendar.
 */
public class CalendarEvent
{
    public String description;
    @JsonDeserialize(using = Rfc3339DateDeserializer.class)
    public Long start;
    @JsonDeserialize(using = Rfc3339DateDeserializer.class)
    public Long end;
    public String location;
    public String status;
    public String summary;
    @JsonDeserialize(using = TransparentDeserializer.class)
    public Integer transparency;
    public String reminder;
    public EventRepeatRule recurrence;
}
