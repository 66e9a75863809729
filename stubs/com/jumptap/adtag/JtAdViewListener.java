/*
 * Stand-in for the Jumptap SDK's JtAdViewListener, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: a load ends in onNoAdFound.
 */
package com.jumptap.adtag;

public interface JtAdViewListener {

    void onAdError(JtAdView adView, int webViewId, int error);

    void onBannerClicked(JtAdView adView, int webViewId);

    void onBeginAdInteraction(JtAdView adView, int webViewId);

    void onContract(JtAdView adView, int webViewId);

    void onEndAdInteraction(JtAdView adView, int webViewId);

    void onExpand(JtAdView adView, int webViewId);

    void onFocusChange(JtAdView adView, int webViewId, boolean hasFocus);

    void onHide(JtAdView adView, int webViewId);

    void onInterstitialDismissed(JtAdView adView, int webViewId);

    void onLaunchActivity(JtAdView adView, int webViewId);

    void onNewAd(JtAdView adView, int webViewId, String title);

    void onNoAdFound(JtAdView adView, int webViewId);

    void onReturnFromActivity(JtAdView adView, int webViewId);
}
