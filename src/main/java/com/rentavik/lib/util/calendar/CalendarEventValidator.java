/*
 * Checks the required fields of a CalendarEvent, throwing through Utils.checkNotNull when one is
 * missing. It also clears an unsupported reminder in place, so the event it is given can be
 * modified.
 */
package com.rentavik.lib.util.calendar;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

class CalendarEventValidator
{
    private static final LoggerExt LOG = LoggerExt.getInstance();
    private static final String TAG = CalendarEventValidator.class.getSimpleName();

    private CalendarEventValidator()
    {
    }

    static void validateCalendarEvent(final CalendarEvent event) throws Exception
    {
        Utils.checkNotNull(event, "Event can not be null");
        Utils.checkNotNull(event.start, "Event's start date can not be null");
        Utils.checkNotNull(event.end, "Event's end date can not be null");
        Utils.checkNotNull(event.description, "Event's description can not be null");
        // Only relative reminders (starting with "-") are kept. "-3600000" stays, while "3600000"
        // is set to null with a warning and does not cause an error.
        if (event.reminder != null && !event.reminder.startsWith("-"))
        {
            LOG.logWarning(TAG, "Specific remind date is not supported. Use negative form (for ex. -3600000) to notify an hour before the event.");
            event.reminder = null;
        }
        if (event.recurrence == null)
        {
            // Verifying that end date should be specified
            Utils.checkNotNull(event.end, "End date must be set for non-recurring events.");
        }
    }

}
