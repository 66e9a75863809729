package com.rentavik.lib.ui;

/**
 * Listener for Rentavik ad events.
 *
 */
public interface IRentavikAdListener extends IRentavikRichMedia {
	
	/**
	 * This method is called in case of throttling
	 * @param timeToRefresh time until the refresh is allowed
	 */
	void requestThrottled(int timeToRefresh);
	
	/**
	 * This method is called after the ad is loaded
	 * @param fromPrecache <code>true</code> the ad is already preloaded; <code>false</code> otherwise
	 * @param adType The type of ad 
	 */
	void didLoad(String adType, boolean fromPrecache);
	
	/**
	 * This method is called just prior to attempting to load an ad.
	 * 
	 * @param networkName the name of the network to be loaded.
	 */
	void attemptingToLoad(String networkName);
	
	/**
	 * This method is called when an ad failed to load.
	 * @param networkName the name of the network that failed.
	 */
	void failedToLoad(String networkName);

    /**
     * Is called if ads failed to be displayed.
     */
    void failedToDisplayAds();
	
	/**
	 * This method is called by Rentavik when the ad is precached
	 * @param adType The type of ad 
	 */
	void didPrecacheAd(String adType);

    /**
     * This method is called by Rentavik when the ad was clicked.
     * @param adType The ad type.
     */
    void adNetworkWasClicked(String adType);

    /**
     * This method is called by Rentavik when the request to server finished.
     * 
     */
    void finishRequestToServer();
    
    /**
     * This method is called by Rentavik when the request to server starts.
     * 
     */
    void startRequestToServer();

    /**
     * This method is called by Rentavik when modal view window showed on the screen.
     * 
     */
    void adNetworkPresentFullScreen(String adType);

    /**
     * This method is called by Rentavik when modal view window was dismissed.
     *
     */
    void adNetworkDismissFullScreen(String adType);
    
}
