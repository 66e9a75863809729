/*
 * Stand-in for the legacy AdMob SDK's com.google.ads.AdListener, which no registry serves (play-services-ads-lite keeps only AdRequest and
 * AdSize of that package). Only the members the rentavik SDK calls; no ad is ever served: a
 * load ends in onFailedToReceiveAd with NO_FILL.
 */
package com.google.ads;

public interface AdListener {

    void onDismissScreen(Ad ad);

    void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

    void onLeaveApplication(Ad ad);

    void onPresentScreen(Ad ad);

    void onReceiveAd(Ad ad);
}
