// Stand-in for Flurry's older ad listener (com.flurry.android.IListener), which the served Flurry
// analytics 13.1.0 no longer has.
package com.flurry.android;

import java.util.Map;

public interface IListener {

    void onAdClosed(String adSpaceName);

    void onApplicationExit(String adSpaceName);

    void onRenderFailed(String adSpaceName);

    void onReward(String adSpaceName, Map<String, String> rewards);

    boolean shouldDisplayAd(String adSpaceName, FlurryAdType type);
}
