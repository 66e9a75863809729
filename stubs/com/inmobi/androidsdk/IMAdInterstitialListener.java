/*
 * Stand-in for the InMobi SDK's IMAdInterstitialListener, which no registry serves. Only the members the rentavik SDK
 * calls; no ad is ever served: every load ends in a NO_FILL failure.
 */
package com.inmobi.androidsdk;

public interface IMAdInterstitialListener {

    void onAdRequestFailed(IMAdInterstitial interstitial, IMAdRequest.ErrorCode errorCode);

    void onAdRequestLoaded(IMAdInterstitial interstitial);

    void onDismissAdScreen(IMAdInterstitial interstitial);

    void onLeaveApplication(IMAdInterstitial interstitial);

    void onShowAdScreen(IMAdInterstitial interstitial);
}
