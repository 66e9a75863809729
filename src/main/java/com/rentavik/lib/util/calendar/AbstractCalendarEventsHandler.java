/*
 * Turns a CalendarEvent into an Intent that opens the device calendar's event editor, and reports
 * the outcome through the callback. Subclasses fill the Intent in populateIntent with the extras
 * their API level expects, while scheduleEvent fixes the order: populate, start the activity, then
 * notify. parseEventRepeatRule is shared by both subclasses to turn an EventRepeatRule into an
 * RRULE string.
 */
package com.rentavik.lib.util.calendar;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

/**
 * Abstract class for the Calendar events handling
 */
abstract class AbstractCalendarEventsHandler
{

    private static final LoggerExt LOG = LoggerExt.getInstance();
    private static final String TAG = AbstractCalendarEventsHandler.class.getSimpleName();
    /**
     * Maps day indices 0 (Sunday) to 6 (Saturday) onto the two-letter RRULE day codes; the values
     * in daysInWeek are looked up here.
     */
    private static final SparseArray<String> DAYS_MAP = new SparseArray<String>(7);
    static
    {
        DAYS_MAP.put(0, "SU");
        DAYS_MAP.put(1, "MO");
        DAYS_MAP.put(2, "TU");
        DAYS_MAP.put(3, "WE");
        DAYS_MAP.put(4, "TH");
        DAYS_MAP.put(5, "FR");
        DAYS_MAP.put(6, "SA");
    }

    /**
     * Null or empty arrays are skipped so that no empty key such as "BYMONTH=;" is written;
     * otherwise it writes the title, the values joined with "," and a closing ";".
     */
    private static void appendArray(final String title, final StringBuilder builder, final Object[] array)
    {
        if (array != null && array.length > 0)
        {
            builder.append(title).append(Utils.arrayToString(array, ",")).append(";");
        }
    }

    /**
     * Each part ends with ";". For example, frequency "weekly" with daysInWeek [1, 3] and interval
     * 2 gives "FREQ=WEEKLY;BYDAY=MO,WE;INTERVAL=2;". A null or unknown frequency writes no FREQ,
     * UNTIL or BY parts, so only INTERVAL can appear.
     */
    protected static String parseEventRepeatRule(final EventRepeatRule rule)
    {
        final StringBuilder builder = new StringBuilder();
        if (rule.frequency != null)
        {
            if (rule.frequency.equals("daily"))
            {
                builder.append("FREQ=DAILY;");
                setUntilDate(rule, builder);
            }
            else if (rule.frequency.equals("weekly"))
            {
                builder.append("FREQ=WEEKLY;");
                setUntilDate(rule, builder);
                if (rule.daysInWeek != null && rule.daysInWeek.length > 0)
                {
                    builder.append("BYDAY=");
                    for (int i = 0, length = rule.daysInWeek.length; i < length; i++)
                    {
                        builder.append(DAYS_MAP.get(rule.daysInWeek[i]));
                        if (i + 1 != length)
                        {
                            builder.append(",");
                        }
                    }
                    builder.append(";");
                }

            }
            else if (rule.frequency.equals("monthly"))
            {
                builder.append("FREQ=MONTHLY;");
                setUntilDate(rule, builder);
                appendArray("BYMONTHDAY=", builder, rule.daysInMonth);
                appendArray("BYWEEKNO=", builder, rule.weeksInMonth);
            }
            else if (rule.frequency.equals("yearly"))
            {
                builder.append("FREQ=YEARLY;");
                setUntilDate(rule, builder);
                appendArray("BYYEARDAY=", builder, rule.daysInYear);
                appendArray("BYMONTH=", builder, rule.monthsInYear);
            }
        }
        // INTERVAL is written whatever the frequency branch did.
        if (rule.interval != null)
        {
            builder.append("INTERVAL=").append(rule.interval).append(";");
        }
        // Exception dates are only logged and never reach the rule string.
        if (rule.exceptionDates != null)
        {
            LOG.logWarning(TAG, "exceptionDates not supported");
        }
        return builder.toString();
    }

    /**
     * The expires value has already been put into RFC2445 form by
     * Rfc3339ToRfc2445DateDeserializer, so it is appended as it is.
     */
    private static void setUntilDate(final EventRepeatRule rule, final StringBuilder builder)
    {
        if (rule.expires != null)
        {
            builder.append("UNTIL=").append(rule.expires).append(";");
        }
    }

    protected Context mContext;
    protected CalendarEventsHandler.IEventsHandlerCallback mCallback;

    /**
     * Constructor
     * 
     * @param context the context to use
     * @param callback the callback to notify about event scheduling progress
     */
    AbstractCalendarEventsHandler(final Context context, final CalendarEventsHandler.IEventsHandlerCallback callback)
    {
        this.mContext = context;
        this.mCallback = callback;
    }

    /**
     * Implementations may throw; scheduleEvent catches the exception and reports it as an error.
     */
    abstract protected void populateIntent(Intent intent, final CalendarEvent event) throws Exception;

    /**
     * Schedule the event
     * 
     * @param event the event to schedule
     */
    final void scheduleEvent(final CalendarEvent event)
    {
        // Any exception from populateIntent or startActivity becomes the same fixed error message.
        // addedSuccessfully is called once startActivity returns, which means the editor was
        // launched, not that the user saved the event.
        final Intent intent = new Intent();
        try
        {
            this.populateIntent(intent, event);
            this.mContext.startActivity(intent);
            this.mCallback.addedSuccessfully();
        }
        catch (final Exception e)
        {
            this.mCallback.errorOccured("Can not save an event");
        }
    }

}
