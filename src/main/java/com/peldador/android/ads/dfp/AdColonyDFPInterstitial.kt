/*
 * Bridges a Google mediation custom-event interstitial to AdColony. requestInterstitialAd checks
 * the server parameter and the registered AdColony vendor, sets an app option from the user's
 * COPPA exemption, then requests an interstitial for the zone. The anonymous listener stores each
 * returned ad in `ad` and forwards events to the mediation listener. showInterstitial and
 * onDestroy act only on whatever `ad` holds at that moment.
 */
package com.peldador.android.ads.dfp

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAppOptions
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyZone
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener
import com.peldador.android.ads.AdVendorManager
import com.peldador.android.ads.networks.AdColonyAdVendor
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.Log
import com.peldador.android.network.managers.UserManager

class AdColonyDFPInterstitial : CustomEventInterstitial {

    /**
     * Written only by the listener callbacks; stays null until one of them stores an ad.
     */
    private var ad: AdColonyInterstitial? = null

    companion object {
        private val TAG = AdColonyDFPInterstitial::class.java.name
    }

    override fun requestInterstitialAd(context: Context,
                                       customEventInterstitialListener: CustomEventInterstitialListener,
                                       serverParameter: String,
                                       mediationAdRequest: MediationAdRequest,
                                       customEventExtras: Bundle?) {
        Log.d(TAG, "Ad request received with parameters " + serverParameter)

        // sanity check, settings should hold at least two entries: [1] is the zone id
        val settings = serverParameter.split("\\s*,\\s*".toRegex())
        if (settings.size < 2) {
            Log.e(TAG, "Wrong parameters received [" + serverParameter + "]")
            customEventInterstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST)
            return
        }

        // A null vendor means no AdColonyAdVendor is registered for this activity, so the request
        // fails at once.
        val vendor = AdVendorManager.getInstance().getVendor(context as Activity, AdColonyAdVendor::class.java)
        if (vendor == null) {
            Log.e(TAG, "AdColony not initialized before trying to show DFP interstitial")
            customEventInterstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR)
            return
        }

        // An exempt user maps to "0" and anyone else to "1"; the value goes into AdColony's shared
        // app options before the request is made.
        val noCoppa = UserManager.getInstance().isCoppaExempt()
        val options: AdColonyAppOptions = AdColony.getAppOptions()
        options.a(if (noCoppa) "0" else "1")

        // This listener object is passed again in the re-request below, so later ads from it also
        // update `ad` and reach the same mediation listener.
        AdColony.requestInterstitial(settings.get(1), object : AdColonyInterstitialListener() {
            // Stores the ad first so showInterstitial has something to show once the mediation
            // layer hears it loaded.
            override fun a(adColonyInterstitial: AdColonyInterstitial) {
                ad = adColonyInterstitial
                customEventInterstitialListener.onAdLoaded()
            }

            // Clears any earlier ad so showInterstitial will not show it.
            override fun a(adColonyZone: AdColonyZone) {
                ad = null
                customEventInterstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL)
            }

            // Records ADCOLONY as the showing vendor before reporting that the ad opened.
            override fun b(adColonyInterstitial: AdColonyInterstitial) {
                DFPInterstitialVendor.setShowingVendor(Analytics.DFPVendor.ADCOLONY)
                customEventInterstitialListener.onAdOpened()
            }

            override fun c(adColonyInterstitial: AdColonyInterstitial) {
                customEventInterstitialListener.onAdClosed()
            }

            // Passing `this` sends the new result back through this listener, which stores it in
            // `ad`.
            override fun d(adColonyInterstitial: AdColonyInterstitial) {
                ad = null
                // request a new ad for the same zone
                AdColony.requestInterstitial(adColonyInterstitial.e(), this)
            }

            override fun e(adColonyInterstitial: AdColonyInterstitial) {
                customEventInterstitialListener.onAdLeftApplication()
            }

            // Reports loaded again without changing `ad`.
            override fun f(adColonyInterstitial: AdColonyInterstitial) {
                customEventInterstitialListener.onAdLoaded()
            }
        })
    }

    override fun onPause() {
    }

    /**
     * Both calls are skipped when no ad is held.
     */
    override fun onDestroy() {
        ad?.b()
        ad?.f()
    }

    override fun onResume() {
    }

    override fun showInterstitial() {
        if (ad != null) {
            ad!!.a()
        }
    }
}
