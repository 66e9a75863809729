package com.peldador.android.logging;

import android.app.Activity;

/**
 * Listens for events generated from {@link EventLogger2}.
 *
 */
public interface EventLog2Listener {

  public void logPageView(String pageViewInfo);

  public void onActivityStart(Activity activity);

  public void onActivityStop(Activity activity);
  
  /**
   * Called for each event EventLogger2 logs; implementations may ignore any callback.
   */
  public void logEvent(EventLogger2.Event eventInfo);

  /**
   * True when this listener needs the event to carry an id of its own (Event.eventId).
   */
  default boolean eventNeedsUniqueId(EventLogger2.Event event) {
    return false;
  }

}
