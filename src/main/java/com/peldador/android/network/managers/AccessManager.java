package com.peldador.android.network.managers;

/**
 * Determine what access a given user may have based on the subscription
 * status.
 */
public class AccessManager {
    private static AccessManager instance;

    private AccessManager() {}

    public static synchronized AccessManager getInstance() {
        if (instance == null) {
            instance = new AccessManager();
        }
        return instance;
    }

    /**
     * Static and independent of the singleton; the result comes from SubscriptionManager's state
     * at each call.
     */
    public static boolean isSubscribed() {
        return SubscriptionManager.getInstance().isSubscribed();
    }
}
