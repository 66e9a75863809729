/*
 * Stand-in for the legacy AdMob SDK's com.google.ads.Ad, which no registry serves (play-services-ads-lite keeps only AdRequest and
 * AdSize of that package). Only the members the rentavik SDK calls; no ad is ever served: a
 * load ends in onFailedToReceiveAd with NO_FILL.
 */
package com.google.ads;

public interface Ad {

    void loadAd(AdRequest request);

    void setAdListener(AdListener listener);

    void stopLoading();
}
