// Stand-in for the AdColony ads SDK (com.adcolony.sdk): a loaded interstitial. The stand-in SDK
// never loads one, so nothing here shows an ad.
package com.adcolony.sdk;

public class AdColonyInterstitial {

    private final String zoneId;

    AdColonyInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    /** Shows the ad; returns false, as there is no ad content. */
    public boolean a() {
        return false;
    }

    /** Cancels the ad. */
    public boolean b() {
        return false;
    }

    /** The zone id the ad was requested for. */
    public String e() {
        return zoneId;
    }

    /** Destroys the ad. */
    public boolean f() {
        return true;
    }
}
