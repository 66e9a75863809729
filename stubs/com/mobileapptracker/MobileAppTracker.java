// Stand-in for the MobileAppTracker attribution SDK (com.mobileapptracker), which no reachable
// registry serves. It keeps its settings and logs what it would send; no tracking server is
// contacted, so no reply ever reaches the MATResponse.
package com.mobileapptracker;

import android.content.Context;
import android.util.Log;

public class MobileAppTracker {

    private static final String TAG = "MobileAppTracker";

    private final String advertiserId;
    private String userId;
    private boolean debugMode;
    private boolean allowDuplicates;
    private MATResponse response;

    public MobileAppTracker(Context context, String advertiserId, String conversionKey) {
        this.advertiserId = advertiserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDebugMode(boolean debug) {
        this.debugMode = debug;
    }

    public void setAllowDuplicates(boolean allow) {
        this.allowDuplicates = allow;
    }

    public void setMATResponse(MATResponse response) {
        this.response = response;
    }

    /** Logs the install event when debug mode is on; nothing is sent. */
    public void trackInstall() {
        if (debugMode) {
            Log.d(TAG, "install for advertiser " + advertiserId + ", user " + userId
                    + (allowDuplicates ? " (duplicates allowed)" : "") + " not sent: no tracking server");
        }
    }
}
