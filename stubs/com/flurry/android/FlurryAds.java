// Stand-in for Flurry's ad classes (com.flurry.android.FlurryAds), which the served Flurry
// analytics 13.1.0 no longer has. No ad is served: every fetch tells the listener that the space
// received no ad.
package com.flurry.android;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlurryAds {

    private static final Map<String, String> userCookies = new HashMap<>();
    private static FlurryAdListener adListener;

    public static synchronized void setUserCookies(Map<String, String> cookies) {
        userCookies.clear();
        if (cookies != null) {
            userCookies.putAll(cookies);
        }
    }

    public static synchronized void setAdListener(FlurryAdListener listener) {
        adListener = listener;
    }

    /** Requests an ad for the space; the answer is always "no ad". */
    public static void fetchAd(Context context, String adSpaceName, ViewGroup container, FlurryAdSize size) {
        FlurryAdListener listener;
        synchronized (FlurryAds.class) {
            listener = adListener;
        }
        if (listener != null) {
            listener.spaceDidFailToReceiveAd(adSpaceName);
        }
    }

    /** Shows a fetched ad; as none is ever fetched, nothing is added to the container. */
    public static void displayAd(Context context, String adSpaceName, ViewGroup container) {
    }
}
