/*
 * Mirrors analytics events and activity starts into Crittercism breadcrumbs, but only on devices
 * picked by hashing the device id. The constructor fixes the enabled flag once and initializes
 * Crittercism only when it is set. logEvent and onActivityStart check the same flag, so
 * breadcrumbs are left only after initialization ran. Page views and activity stops are ignored.
 */
package com.peldador.android.logging;

import android.app.Activity;
import android.content.Context;

import com.crittercism.app.Crittercism;
import com.crittercism.app.CrittercismConfig;
import com.peldador.android.AppDelegate;
import com.peldador.android.network.core.MagicNetwork;

/**
 * An Event2Logger listener for integrating Crittercism logging.
 */
public class CrittercismEvent2Listener extends BaseEventLog2Listener {

    private static final int CRITTERCISM_LOG_LEVEL = 6;
    /**
     * Compared with a bucket from 0 to 99, so 50 admits buckets 0 through 49.
     */
    private static final float CRITERCISM_ENABLED_PERCENTAGE = 50.0f;

    private boolean mCrittercismEnabled = true;

    /**
     * The remainder of the hash by 100 lies in -99..99, so Math.abs cannot overflow and gives a
     * bucket 0..99. For example, a hash of -1234 gives -34, then 34, which is below 50 and enables
     * logging.
     */
    public CrittercismEvent2Listener(Context applicationContext){
        //use the device id to determine if Crittercism is enabled - will send to 50% of users
        mCrittercismEnabled = Math.abs(MagicNetwork.delegate().getDeviceId().hashCode() % 100) < CRITERCISM_ENABLED_PERCENTAGE;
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
    public void logEvent(EventLogger2.Event event) {
        if (isCrittercismEnabled()){
            String params = convertToString(event);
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
