/*
 * Fills the Intent for API 14 and above using CalendarContract constants. The start and end times
 * are sent both as the editor's begin/end extras and as the DTSTART/DTEND columns. The time zone
 * is the device default, and a recurrence rule is added only when one is present.
 */
package com.rentavik.lib.util.calendar;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Events;

import java.util.TimeZone;

/**
 * The handler for the calendar events for the Android API >=14
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
class CalendarEventsHandlerHigherApi14 extends AbstractCalendarEventsHandler
{

    /**
     * Constructor
     * 
     * @param context the context to use
     * @param callback the callback to notify about event scheduling progress
     */
    CalendarEventsHandlerHigherApi14(final Context context, final CalendarEventsHandler.IEventsHandlerCallback callback)
    {
        super(context, callback);
    }

    @Override
    protected void populateIntent(final Intent intent, final CalendarEvent event)
    {
        // With CONTENT_URI as data, the Intent addresses the calendar's Events table.
        intent.setData(Events.CONTENT_URI);
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.start);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.end);
        intent.putExtra(Events.DTSTART, event.start);
        intent.putExtra(Events.TITLE, event.summary);
        intent.putExtra(Events.DESCRIPTION, event.description);
        intent.putExtra(Events.EVENT_LOCATION, event.location);
        // TODO: reminders support
        intent.putExtra(Events.HAS_ALARM, 1);
        intent.putExtra(Events.STATUS, event.status);
        // The start and end are absolute epoch milliseconds, and the zone ID tells the calendar
        // how to show them.
        intent.putExtra(Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        intent.putExtra(Events.DTEND, event.end);
        if (event.recurrence != null)
        {
            // parseEventRepeatRule can return an empty string, for example when the frequency is
            // unknown and no interval is set.
            intent.putExtra(Events.RRULE, parseEventRepeatRule(event.recurrence));
        }
    }
}
