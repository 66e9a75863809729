package com.rentavik.lib.util.calendar;

import android.content.Context;
import android.os.Build;

/**
 * <p>
 * Use this class to add events to the device calendar.
 * </p>
 * <p>
 * Correct event in the format of JSONObject should include the following fields:
 * </p>
 * <ul>
 * <li>(mandatory) start : Long which represents the time-date when the event will have started;</li>
 * <li>(mandatory) end : Long which represents the time-date when the event will have ended;</li>
 * <li>(mandatory) description : String which represents the description of the event;</li>
 * <li>(optional) transparency : checks the event transparency</li>
 * <li>(optional) status : String which represents the status of the event;</li>
 * <li>(optional) location : String which represents the location of the event;</li>
 * <li>(optional) summary : String which represents the summary of the event;</li>
 * <li>(optional) reminder : String which represents when the event will start reminding the user;</li>
 * <li>(optional) recurrence : object which contains rules applied to the specific event;
 * <ul>
 * <li>frequency: a string representative of event periodicity (there are 4 types: daily, weekly, monthly and yearly)</li>
 * <li>expires</li>
 * <li>exceptionDates</li>
 * <li>daysInWeek</li>
 * <li>weeksInMonth</li>
 * <li>daysInMonth</li>
 * <li>monthsInYear</li>
 * <li>daysInYear</li>
 * <li>interval</li>
 * </ul>
 * </li>
 * </ul>
 * <p>
 * This event can be scheduled using scheduleEvent function
 * </p>
 */
public class CalendarEventsHandler
{

    /**
     * Chosen once, at construction, from the running SDK level.
     */
    private final AbstractCalendarEventsHandler mHandler;

    /**
     * Constructor
     * 
     * @param context the context to use
     * @param callback the callback to notify about event scheduling progress
     */
    public CalendarEventsHandler(final Context context, final IEventsHandlerCallback callback)
    {
        // API 14+ fills CalendarContract extras. Older devices get a MIME-typed intent with raw
        // column-name extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        {
            mHandler = new CalendarEventsHandlerHigherApi14(context, callback);
        }
        else
        {
            mHandler = new CalendarEventsHandlerLowerApi14(context, callback);
        }
    }

    /**
     * Schedule the event
     * 
     * @param event the event to schedule
     */
    public void scheduleEvent(final CalendarEvent event)
    {
        // The outcome arrives only through the callback: addedSuccessfully or errorOccured. This
        // method returns nothing and throws nothing for a failed schedule.
        mHandler.scheduleEvent(event);
    }

    /**
     * Callback to use for the {@link CalendarEventsHandler}
     */
    public interface IEventsHandlerCallback
    {
        /**
         * A method to notify about a successful addition of the event to the
         * calendar.
         */
        void addedSuccessfully();

        /**
         * A method to notify about problems with adding the event to a
         * calendar.
         * 
         * @param error a string representing description of a problem.
         */
        void errorOccured(final String error);
    }
}
