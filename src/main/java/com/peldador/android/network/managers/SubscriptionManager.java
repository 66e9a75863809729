package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.peldador.android.network.api.SNPStoreAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.utils.NotificationCenter;

/**
 * The user's subscription as the server reports it. Until the server has said otherwise the user
 * is not subscribed.
 */
public class SubscriptionManager {
    /** Posted after each status refresh that worked. */
    public static final String SUBSCRIPTION_UPDATED = "SUBSCRIPTION_UPDATED";

    private static SubscriptionManager instance;

    private final SNPStoreAPI api;
    private volatile SubscriptionStatusResponse status;

    public static synchronized SubscriptionManager getInstance() {
        if (instance == null) {
            instance = new SubscriptionManager();
        }
        return instance;
    }

    private SubscriptionManager() {
        api = MagicNetwork.createApi(SNPStoreAPI.class);
    }

    public boolean isSubscribed() {
        SubscriptionStatusResponse s = status;
        return s != null && s.mActive;
    }

    /** Whether the user can cancel the subscription in the store it was bought in. */
    public boolean isSubscriptionStoreCancellable() {
        SubscriptionStatusResponse s = status;
        return s != null && s.mActive && s.mStoreCancellable;
    }

    /** The store SKU of the active subscription, null when there is none. */
    public String getSubscriptionSku() {
        SubscriptionStatusResponse s = status;
        return s != null && s.mActive ? s.mSku : null;
    }

    /** Fetches the status in the background. */
    public void refreshStatus() {
        MagicNetwork.runInBackground(() -> {
            SubscriptionStatusResponse response = ManagerResponse.parse(
                    NetworkUtils.executeCall(api.fetchSubscriptionStatus(new SnpRequest())), SubscriptionStatusResponse.class);
            if (response.ok()) {
                status = response;
                NotificationCenter.getInstance().postNotification(SUBSCRIPTION_UPDATED, response.mActive);
            }
        });
    }

    /** Fetches the status on the calling thread, and keeps it when the call worked. */
    public SubscriptionStatusResponse fetchSubscriptionStatus() {
        SubscriptionStatusResponse response = ManagerResponse.parse(
                NetworkUtils.executeCall(api.fetchSubscriptionStatus(new SnpRequest())), SubscriptionStatusResponse.class);
        if (response.ok()) {
            status = response;
        }
        return response;
    }

    public static class SubscriptionStatusResponse extends ManagerResponse {
        @JsonProperty("isActive")
        public boolean mActive;
        @JsonProperty("sku")
        public String mSku;
        @JsonProperty("storeCancellable")
        public boolean mStoreCancellable;
    }
}
