/*
 * Forwards the app's internal events to the Facebook App Events logger, swapping two event types
 * for Facebook standard events and translating the rest by name.
 */
package com.peldador.android.facebook;

import android.app.Activity;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.peldador.android.logging.EventLog2Listener;
import com.peldador.android.logging.EventLogger2;

import java.util.Map;

public class MagicFacebookEventLogger implements com.peldador.android.logging.EventLog2Listener {

  private AppEventsLogger appEventsLogger;
  /**
   * Maps internal event type strings to the names sent to Facebook; types without an entry are
   * dropped.
   */
  private Map<String, String> eventNameMap;

  /**
   * Some events are logged under Facebook's standard event names; all others
   * are translated through the event name map and logged only when a mapping exists.
   */
  public void logEvent(EventLogger2.Event event) {

    String eventName = this.eventNameMap.get(event.mEventType);

    // Set once a standard event is sent, so the event is not logged again under its mapped name.
    boolean specialEventLogged = false;

    if (event != null && event.mEventType.equals("vc_purchase_success")) {
      this.appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL,null);
      specialEventLogged = true;
    }

    if (!specialEventLogged) {
      if (event != null && event.mEventType.equals("gift_send")) {
        this.appEventsLogger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED,null);
        specialEventLogged = true;
      }
    }

    // For example, "gift_send" with a map entry is logged only as the searched event.
    if (eventName != null && !specialEventLogged) {
      this.appEventsLogger.logEvent(eventName);
    }
    return;
  }

  public boolean eventNeedsUniqueId(EventLogger2.Event event) {
    // No event is flagged as needing a unique id.
    return false;
  }

  /**
   * Page views and activity start and stop are not reported to Facebook.
   */
  public void logPageView(String screenName) {

  }

  public void onActivityStart(Activity activity) {

  }

  public void onActivityStop(Activity activity) {

  }
}
