/*
 * Handles createCalendarEvent: it parses the first argument as JSON into a CalendarEvent, requires
 * a start and a non-empty description, and passes the event to a CalendarEventsHandler created on
 * first use. The handler reports back through errorOccured, which logs the message and forwards it
 * to the view as a createCalendarEvent error event.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;
import com.rentavik.lib.util.calendar.CalendarEvent;
import com.rentavik.lib.util.calendar.CalendarEventsHandler;

/**
 * <p>
 * Class represents the "createCalendarEvent" mraid command</p>
 *
 */
class AddCalendarEvent extends MraidEvent implements CalendarEventsHandler.IEventsHandlerCallback {

  static final int EVENT_ID = 8;
  private static final String TAG = AddCalendarEvent.class.getSimpleName();
  private static final LoggerExt LOG = LoggerExt.getInstance();

  private CalendarEventsHandler mEventsHandler;
  private MraidView mView;

  @Override
  public void addedSuccessfully() {

  }

  @Override
  protected void cleanUp() {
    super.cleanUp();
    mEventsHandler = null;
    mView = null;
  }

  public void errorOccured(final String message) {
    LOG.logWarning(TAG, message);
    mView.fireErrorEvent("createCalendarEvent", message);
  }

  @Override
  void fireEvent(final MraidView view, Object[] args) {
    if (!checkArgs(args)) {
      return;
    }

    if (mEventsHandler == null) {
      mEventsHandler = new CalendarEventsHandler(view.getContext(), this);
    }

    String json = (String) args[0];
    CalendarEvent ev = Utils.fromJson(json, CalendarEvent.class);
    // The view is stored before validation so that errorOccured can reach it when the JSON is
    // rejected.
    mView = view;
    if (ev == null || ev.start == null || ev.description == null || "".equals(ev.description)) {
      errorOccured("Error parsing event. Check mandatory start and description fields.");
      return;
    }
    mEventsHandler.scheduleEvent(ev);
  }
}
