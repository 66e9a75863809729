package com.peldador.android.network.managers;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.peldador.android.network.api.SNPStoreAPI;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.network.models.Signature;
import com.peldador.android.network.models.SubscriptionPack;
import com.peldador.android.utils.JsonUtils;
import com.peldador.android.utils.NotificationCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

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
    /** The packs by SKU, as last listed or priced. */
    private final Map<String, SubscriptionPack> packs = new ConcurrentHashMap<>();

    public static synchronized SubscriptionManager getInstance() {
        if (instance == null) {
            instance = new SubscriptionManager();
        }
        return instance;
    }

    private SubscriptionManager() {
        api = MagicNetwork.createApi(SNPStoreAPI.class);
    }

    /** The store item type whose purchases count ("subs" for subscriptions). */
    private volatile String itemType = "subs";

    public void initialize(android.content.Context context) {
        NotificationCenter.getInstance().addObserver("USER_LOGGED_IN_EVENT", (o, arg) -> refreshStatus());
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemType() {
        return itemType;
    }

    /** Fetches the subscriptions' status in the background. */
    public void loadSubscriptions() {
        refreshStatus();
    }

    /**
     * Hears the store's purchase updates: after a purchase the server, which verifies it, is
     * asked for the subscription again.
     */
    public void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult,
                                   java.util.List<com.android.billingclient.api.Purchase> purchases) {
        if (billingResult.getResponseCode() == com.android.billingclient.api.BillingClient.BillingResponseCode.OK
                && purchases != null && !purchases.isEmpty()) {
            MagicNetwork.runInBackground(this::syncSubscriptions);
        }
    }

    /** Asks the server again on the calling thread, and tells the listeners when it answered. */
    public void syncSubscriptions() {
        SubscriptionStatusResponse response = fetchSubscriptionStatus();
        if (response.ok()) {
            NotificationCenter.getInstance().postNotification(SUBSCRIPTION_UPDATED, response.mActive);
        }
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

    /**
     * Verifies a store purchase of a subscription, on the calling thread: its receipt and signature
     * go to the server, which checks them; true when the server took it, and then the status is
     * asked for again.
     */
    public boolean handlePurchase(com.android.billingclient.api.Purchase purchase) {
        SNPStoreAPI.ReportSubscriptionRequest request = new SNPStoreAPI.ReportSubscriptionRequest()
                .setReceipt(purchase.getOriginalJson(), SNPStoreAPI.PurchaseProvider.GOOGLE_PLAY_STORE)
                .setReceiptSignature(new Signature(purchase.getSignature(), null))
                .setSku(purchase.getSkus().isEmpty() ? null : purchase.getSkus().get(0));
        if (!NetworkUtils.executeCall(api.reportSubscription(request)).ok()) {
            return false;
        }
        syncSubscriptions();
        return true;
    }

    /**
     * The packs that the app's settings list for the item type ("autorap_goog.subs": packs), in
     * their order, with the store prices known.
     */
    public List<SubscriptionPack> getSubscriptionPacks() {
        List<SubscriptionPack> listed = new ArrayList<>();
        JsonNode settings = AppSettingsManager.getInstance().getJsonValue(MagicNetwork.delegate().getSettingsAppName() + "." + itemType, "packs", null);
        for (JsonNode node : settings != null ? settings : JsonUtils.defaultMapper().createArrayNode()) {
            SubscriptionPack pack = JsonUtils.defaultMapper().convertValue(node, SubscriptionPack.class);
            SubscriptionPack priced = packs.put(pack.sku, pack);
            if (priced != null) {
                pack.priceMicros = priced.priceMicros;
                pack.currency = priced.currency;
            }
            listed.add(pack);
        }
        return listed;
    }

    /** The pack of the SKU, null when it was never listed or priced. */
    public SubscriptionPack getSubscriptionPack(String sku) {
        return sku == null ? null : packs.get(sku);
    }

    /** Keeps the store's latest price of the SKU's pack. */
    public void updatePrice(String sku, long priceMicros, String currency) {
        SubscriptionPack pack = packs.get(sku);
        if (pack == null) {
            pack = new SubscriptionPack();
            pack.sku = sku;
            packs.put(sku, pack);
        }
        pack.priceMicros = priceMicros;
        pack.currency = currency;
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
