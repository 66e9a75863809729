package com.peldador.autorap.ads;

import android.app.Activity;
import android.os.Bundle;

import com.peldador.android.logging.Log;

/**
 * Base for a full screen ad.
 */
public class FullScreenAd {

    static final String TAG = FullScreenAd.class.getName();

    // Rentavik zone id
    private String zoneId;

    // Friendly name
    private String screenName;

    /**
     * Set only through setSource by subclasses.
     */
    private String source;

    /**
     * Full screen ads start out enabled.
     */
    protected boolean enabled = true;

    protected final void setSource(String source) {
        this.source = source;
    }

    /**
     * Zone id and screen name are always set together.
     */
    protected final void setZone(String zoneId, String screenName) {
        this.zoneId = zoneId;
        this.screenName = screenName;
    }

    /*
     * The ad's lifecycle, called from the screen's own. The ad network is not rebuilt (a plain
     * stand-in): no ad is fetched or shown, showAd only logs the zone it was asked for.
     */
    public void onCreate(Activity activity, int containerId, Bundle savedInstanceState) {
    }

    public void onStart(Activity activity, int containerId, Bundle savedInstanceState) {
    }

    public void showAd(Activity activity, int containerId) {
        if (enabled) {
            Log.log(TAG, "No ad network: full screen ad " + screenName + " (zone " + zoneId + ", " + source + ") not shown");
        }
    }

    public void onPauseActivity(Activity activity) {
    }

    public void onResumeActivity(Activity activity) {
    }

    public void destroy() {
    }

    public void onDestroyActivity(Activity activity) {
    }
}
