/*
 * Same Crittercism breadcrumb bridge as the Event2 listener, but for EventLogger events and with a
 * lower device threshold. The constructor fixes the enabled flag and initializes Crittercism only
 * when it is set. logEvent and onActivityStart leave breadcrumbs only under that flag, and page
 * views and activity stops are ignored.
 */
package com.peldador.android.logging;

import android.app.Activity;
import android.content.Context;

import com.crittercism.app.Crittercism;
import com.crittercism.app.CrittercismConfig;
import com.peldador.android.AppDelegate;
import com.peldador.android.network.core.MagicNetwork;

/**
 * An EventLogger listener for integrating Crittercism logging.
 */
public class CrittercismEventListener extends BaseEventLogListener {

    private static final int CRITTERCISM_LOG_LEVEL = 6;

    private boolean mCrittercismEnabled = true;

    /**
     * Buckets the device id hash into 0..99 (Math.abs of a remainder in -99..99, so no overflow)
     * and enables only buckets 0..9. For example, a hash of 1207 gives 7 and enables it, while
     * 1250 gives 50 and does not.
     */
    public CrittercismEventListener(Context applicationContext){
        //use the device id to determine if Crittercism is enabled - will send to 10% of users
        mCrittercismEnabled = Math.abs(MagicNetwork.delegate().getDeviceId().hashCode() % 100) < 10;
        if (isCrittercismEnabled()){
            CrittercismConfig crittercismConfig = new CrittercismConfig();
            crittercismConfig.setLogcatReportingEnabled(true);
            crittercismConfig.setNdkCrashReportingEnabled(true);
            Crittercism.initialize(applicationContext.getApplicationContext(), MagicNetwork.delegate().getExternalID(AppDelegate.ExternalID.CRITTERCISM), crittercismConfig);
        }
    }

    private boolean isCrittercismEnabled(){
        return mCrittercismEnabled;
    }

    @Override
    public void logEvent(EventLogger.Event event) {
        if (isCrittercismEnabled()){
            // Only the key-value map is formatted, so the breadcrumb reads the event type, a
            // colon, then the parameters.
            String params = convertToString(event.mKeyValues);
            Crittercism.leaveBreadcrumb(event.mEventType + ": " + params);
        }

    }

    @Override
    public void logPageView(String pageType) {
        //do nothing
    }

    @Override
    public void onActivityStart(Activity activity) {
        if (isCrittercismEnabled()){
            String className = nameForActivity(activity);
            Crittercism.leaveBreadcrumb("Activity start: " + className);
        }
    }

    @Override
    public void onActivityStop(Activity activity) {
        //do nothing
    }
}
