package com.peldador.android.logging;

import android.app.Activity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * {@link MagicCrashReporting} supports reporting of non-fatal forced exceptions for the production crash logging system.
 */
public class MagicCrashReporting extends BaseEventLog2Listener {

    /**
     * Sends a handled exception.
     */
    public static void logHandledException( Throwable t ) {
        // Handled exceptions go through Log.logException with this class as the tag rather than
        // straight to Crashlytics.
        Log.logException("MagicCrashReporting", "logHandledException", t );
    }

    /**
     * Sets the current user id for Crashlytics.
     */
    public static void setCrashlyticsUserId( String uid ) {
        crashlytics.setUserId( uid );
    }

    // Crashlytics instance
    private static final FirebaseCrashlytics crashlytics;
    static {
        // The instance is fetched once when the class loads, so Firebase must be initialized
        // before this class is first used.
        crashlytics = FirebaseCrashlytics.getInstance();
    }

    // EventLog2Listener interface

    @Override
    public void logEvent(final EventLogger2.Event e ) {
        // Analytics events are logged at debug level, while activity and page-view entries below
        // use info.
        Log.debug("MagicCrashReporting", "Analytics event " + e.mEventType + ": " + convertToString(e));
    }


    @Override
    public void onActivityStart(final Activity activity ) {
        Log.info("MagicCrashReporting", "Activity start: " + nameForActivity(activity));
    }

    @Override
    public void onActivityStop(final Activity activity ) {
        Log.info("MagicCrashReporting", "Activity stop: " + nameForActivity(activity));
    }

    @Override
    public void logPageView(final String name ) {
        Log.info("MagicCrashReporting", "Page view: " + name);
    }

}
