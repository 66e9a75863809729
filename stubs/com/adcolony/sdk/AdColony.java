// Stand-in for the AdColony ads SDK (com.adcolony.sdk), which no reachable registry serves.
// No ad network is reached: every interstitial request answers "no fill" for its zone.
package com.adcolony.sdk;

public class AdColony {

    private static final AdColonyAppOptions appOptions = new AdColonyAppOptions();

    public static AdColonyAppOptions getAppOptions() {
        return appOptions;
    }

    /** Reports the zone as unfilled to the listener; no ad is ever loaded. */
    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        if (listener != null) {
            listener.a(new AdColonyZone(zoneId));
        }
        return false;
    }
}
