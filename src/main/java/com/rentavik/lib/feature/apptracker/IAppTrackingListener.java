package com.rentavik.lib.feature.apptracker;

/**
 * Specifies methods the AppTracking listener should implement
 *
 */
public interface IAppTrackingListener {

    /**
     * Invoked when asynchronous process of targeting string retrieval was finished
     * @param pubTargeting targeting string
     */
    void getPubTargetingStringComplete(String pubTargeting);
}
