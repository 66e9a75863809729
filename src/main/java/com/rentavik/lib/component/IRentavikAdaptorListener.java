/*
 * Callbacks through which an adaptor reports load, load failure, click, show/hide, expand/collapse
 * and fullscreen events. Each event is tagged with the network name, and several also say whether
 * the ad runs in its own activity. FullscreenInfo bundles those two values for the fullscreen
 * shown and dismissed events. Its fields are final and set only in the constructor.
 */
package com.rentavik.lib.component;

/**
 * Adaptor events callback
 *
 */
public interface IRentavikAdaptorListener {

   class FullscreenInfo {
        private final String mNetworkName;
        private final boolean mActivityBased;

        public FullscreenInfo(final String networkName, final boolean activityBased) {
            this.mNetworkName = networkName;
            this.mActivityBased = activityBased;
        }

        public String getNetworkName() {
            return mNetworkName;
        }

        public boolean isActivityBased() {
            return mActivityBased;
        }

        @Override
        public String toString() {
            return "FullscreenInfo: networkName=" + mNetworkName + ", is activity based=" + mActivityBased;
        }
    }

    void adWasClicked(final String networkName, final boolean activityBased);

    void didLoad(final String networkName, final boolean activityBased);

    void dismissedFullscreen(final FullscreenInfo fullscreensInfo);

	void failedToLoad(final String networkName, final boolean activityBased, 
	        final String message);

	void onCollapse(final String networkName);

    void onExpand(final String networkName, final boolean activityBased);

	void onHide(final String networkName);

	void onShow(final String networkName);

	void shownFullscreen(final FullscreenInfo fullscreenInfo);
}
