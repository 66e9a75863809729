// Stand-in for Flurry's ad classes (com.flurry.android.FlurryAdListener), which the served Flurry
// analytics 13.1.0 no longer has: the ad space callbacks.
package com.flurry.android;

public interface FlurryAdListener {

    void onAdClicked(String adSpaceName);

    void onAdClosed(String adSpaceName);

    void onAdOpened(String adSpaceName);

    void onApplicationExit(String adSpaceName);

    void onRenderFailed(String adSpaceName);

    boolean shouldDisplayAd(String adSpaceName, FlurryAdType type);

    void spaceDidFailToReceiveAd(String adSpaceName);

    void onVideoCompleted(String adSpaceName);

    void spaceDidReceiveAd(String adSpaceName);
}
