/*
 * Singleton that reports an app install to MobileAppTracker at most once for each TRACKER_VERSION.
 * onLaunch proceeds only when a player is logged in and loginCount is exactly 1. It then compares
 * the version stored in "autorap.preferences" with TRACKER_VERSION. trackInstall configures the
 * tracker with the player id, sends the install and stores the version, so later launches skip it.
 * Debug builds also register this object as the MATResponse listener so that response data is
 * logged.
 */
package com.peldador.autorap;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.mobileapptracker.MATResponse;
import com.mobileapptracker.MobileAppTracker;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.managers.UserManager;
import com.peldador.android.utils.SharedPreferencesCompat;

import org.json.JSONObject;

public class MobileAppTrackerManager implements MATResponse {
    private static MobileAppTrackerManager sInstance = null;
    private MobileAppTracker mMobileAppTracker;

    private static String TAG = MobileAppTrackerManager.class.getName();

    private static final String ADVERTISER_ID = "YOUR_ADVERTISER_ID";
    private static final String CONVERSION_KEY = "YOUR_CONVERSION_KEY";

    private static String TRACKER_VERSION_PREF = "TRACKER_VERSION_PREF";
    private static int TRACKER_VERSION = 1;


    /**
     * Creates the instance lazily on the first call.
     */
    public static MobileAppTrackerManager getInstance() {
        if (sInstance == null)
            sInstance = new MobileAppTrackerManager();
        return sInstance;
    }


    public void onLaunch(Context context) {
        if (UserManager.getInstance().player() == null) {
            Log.d(TAG, "Login not yet completed");
            return;
        }

        // Any count other than 1 (for example 0 or 2) is treated as an existing user, so no
        // install is reported.
        if (UserManager.getInstance().loginCount() != 1) {
            Log.d(TAG, "Login Count indicates upgrade: " + UserManager.getInstance().loginCount());
            return;
        }

        // With no stored value the read returns 0, which differs from TRACKER_VERSION 1, so a
        // fresh install gets tracked once.
        if (getTrackedVersion() != TRACKER_VERSION) {
            Log.d(TAG, "Tracking install!");
            trackInstall(context);
        }
        else {
            Log.d(TAG, "Install already tracked");
        }
    }

    private void trackInstall(Context context) {
        mMobileAppTracker = new MobileAppTracker(context, ADVERTISER_ID, CONVERSION_KEY);
        mMobileAppTracker.setUserId(UserManager.getInstance().player());
        // Debug statements
        if (context.getResources().getBoolean(R.bool.debug_console)) {
            mMobileAppTracker.setDebugMode(true);
            mMobileAppTracker.setAllowDuplicates(true);
            mMobileAppTracker.setMATResponse(this);
        }
        Log.i(TAG, "Tracking new install.");
        mMobileAppTracker.trackInstall();
        // The version is stored as soon as trackInstall is called, without waiting for any
        // response.
        setTrackedVersion(TRACKER_VERSION);
    }

    @Override
    public void didSucceedWithData(JSONObject jsonObject) {
        Log.i(TAG, jsonObject.toString());
    }


    /**
     * Returns 0 when no version has ever been stored.
     */
    private int getTrackedVersion() {
        SharedPreferences prefs = MagicNetwork.delegate().getApplicationContext().getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        return prefs.getInt(TRACKER_VERSION_PREF, 0);
    }

    private void setTrackedVersion(int ver) {
        SharedPreferences prefs = MagicNetwork.delegate().getApplicationContext().getSharedPreferences("autorap.preferences", Context.MODE_PRIVATE);
        final SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt(TRACKER_VERSION_PREF, ver);
        SharedPreferencesCompat.apply(prefsEditor);
    }



}
