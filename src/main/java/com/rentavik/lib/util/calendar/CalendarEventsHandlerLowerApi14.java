package com.rentavik.lib.util.calendar;

import android.content.Context;
import android.content.Intent;

/**
 * The handler for the calendar events for the Android API <14
 */
class CalendarEventsHandlerLowerApi14 extends AbstractCalendarEventsHandler
{

    /**
     * Constructor
     * 
     * @param context the context to use
     * @param callback the callback to notify about event scheduling progress
     */
    CalendarEventsHandlerLowerApi14(final Context context, final CalendarEventsHandler.IEventsHandlerCallback callback)
    {
        super(context, callback);
    }

    @Override
    protected void populateIntent(final Intent intent, final CalendarEvent event)
    {
        // Raw column names, because CalendarContract is not available below API 14.
        intent.putExtra("beginTime", event.start);
        intent.putExtra("endTime", event.end);
        // The MIME type, not a data URI, is what selects the calendar editor here.
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra("title", event.summary);
        intent.putExtra("description", event.description);
        intent.putExtra("eventLocation", event.location);
        intent.putExtra("dtstart", event.start);
        // TODO: add reminders support
        intent.putExtra("hasAlarm", 1);
        intent.putExtra("eventStatus", event.status);
        // 1 or 0 from TransparentDeserializer, or null when the field was absent.
        intent.putExtra("transparency", event.transparency);
        intent.putExtra("dtend", event.end);
        if (event.recurrence != null)
        {
            intent.putExtra("rrule", parseEventRepeatRule(event.recurrence));
        }
    }
}
