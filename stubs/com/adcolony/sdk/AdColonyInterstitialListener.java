// Stand-in for the AdColony ads SDK (com.adcolony.sdk): interstitial callbacks. Defaults do
// nothing; a(zone) is the "no fill" call the stand-in SDK makes.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {

    /** An ad was loaded. */
    public void a(AdColonyInterstitial ad) {
    }

    /** The zone had no ad to fill the request. */
    public void a(AdColonyZone zone) {
    }

    /** The ad opened. */
    public void b(AdColonyInterstitial ad) {
    }

    /** The ad closed. */
    public void c(AdColonyInterstitial ad) {
    }

    /** The ad expired. */
    public void d(AdColonyInterstitial ad) {
    }

    /** The user left the application from the ad. */
    public void e(AdColonyInterstitial ad) {
    }

    /** The ad was clicked. */
    public void f(AdColonyInterstitial ad) {
    }
}
