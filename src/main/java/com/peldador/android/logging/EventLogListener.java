package com.peldador.android.logging;

import android.app.Activity;

/**
 * A common interface for implementing event loggers.
*/
public interface EventLogListener {

    /**
     * EventLogger calls this from a new worker thread for each event, not the caller's thread.
     */
    void logEvent(EventLogger.Event event);

    void logPageView(String pageType);

    void onActivityStart(Activity activity);

    void onActivityStop(Activity activity);
}
