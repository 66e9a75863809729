/*
 * Wraps one BillingClient for subscriptions, shared through a lazily made singleton. create builds
 * the client with this object as its purchase listener and starts the connection. Price queries
 * and purchase requests both go through querySubscriptions. Purchase updates from the store arrive
 * at onPurchasesUpdated, which acknowledges newly paid purchases before reporting each one. The
 * client, activity and listener fields are set by create and cleared by destroy, so calls made
 * outside that span return early, answer null or are dropped.
 */
package com.peldador.android.purchases;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subscriptions through the Play store's billing library for one activity at a time: create it
 * with the activity and a {@link BillingListener}, ask for prices and purchases, and destroy it
 * with the activity. Purchases the store reports are acknowledged before the listener hears of
 * them.
 */
public class GoogleV3Billing implements PurchasesUpdatedListener {
    /**
     * The one instance is reused across activities, and each create overwrites its client,
     * activity and listener.
     */
    private static GoogleV3Billing sInstance;

    /**
     * These three fields are read by the async callbacks when they run, not when they are set up,
     * so a destroy in between is seen by them.
     */
    private BillingClient client;
    private Activity activity;
    private BillingListener listener;

    /** Told the prices of the subscriptions asked for, by SKU; null when the store failed. */
    public interface SkuDetailsListener {
        /**
         * Gets null when there is no client, the query fails or no list comes back; otherwise gets
         * a map from SKU to details, which leaves out any product whose JSON failed to parse.
         */
        void SkuDetailsFinishedListener(Map<String, PeldadorSkuDetails> details);
    }

    /**
     * Synchronized so two threads can't make two instances; with the constructor private, this is
     * the only way to get one.
     */
    public static synchronized GoogleV3Billing getInstance() {
        if (sInstance == null) {
            sInstance = new GoogleV3Billing();
        }
        return sInstance;
    }

    private GoogleV3Billing() {
    }

    /** Connects to the store; the listener hears whether billing is supported. */
    public void create(Activity activity, BillingListener listener) {
        this.activity = activity;
        this.listener = listener;
        // setListener(this) routes every purchase update to onPurchasesUpdated;
        // enablePendingPurchases lets the store report unpaid purchases, which onPurchasesUpdated
        // skips until they reach PURCHASED.
        client = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Reads the field when the store answers rather than the listener passed in, so a
                // destroy before the answer silences it.
                BillingListener current = GoogleV3Billing.this.listener;
                if (current != null) {
                    current.onBillingSupported(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * The billing library reports purchases to {@link #onPurchasesUpdated}, never through an
     * activity result, so no result is this class's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * After this, retrieveSkuDetailsAsync answers null at once and requestPurchaseSubscription
     * does nothing until create runs again.
     */
    public void destroy() {
        if (client != null) {
            client.endConnection();
        }
        client = null;
        activity = null;
        listener = null;
    }

    /** Fetches the subscriptions' prices. */
    public void retrieveSkuDetailsAsync(List<String> skus, final SkuDetailsListener detailsListener) {
        if (client == null) {
            detailsListener.SkuDetailsFinishedListener(null);
            return;
        }
        querySubscriptions(skus, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
                    detailsListener.SkuDetailsFinishedListener(null);
                    return;
                }
                // Keyed by getSku, so if two entries share a SKU, the last one is kept.
                Map<String, PeldadorSkuDetails> details = new HashMap<>();
                for (SkuDetails skuDetails : list) {
                    try {
                        // Each product is re-read from the store's original JSON into the app's
                        // own type, tagged as a subscription.
                        details.put(skuDetails.getSku(), new PeldadorSkuDetails(BillingClient.SkuType.SUBS, skuDetails.getOriginalJson()));
                    } catch (JSONException e) {
                        // A product the store describes unreadably is left out.
                    }
                }
                detailsListener.SkuDetailsFinishedListener(details);
            }
        });
    }

    /** Opens the store's purchase screen for the subscription. */
    public void requestPurchaseSubscription(final String sku) {
        // Without a client or an activity, the request is dropped and the listener gets no answer.
        if (client == null || activity == null) {
            return;
        }
        querySubscriptions(Collections.singletonList(sku), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                // Taken once, so both reports below go to the same listener.
                BillingListener current = listener;
                // An empty list means no product came back for the SKU. This and every other
                // failure here, including an activity cleared by destroy, is reported as
                // RESULT_ITEM_UNAVAILABLE.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null || list.isEmpty()
                        || activity == null) {
                    if (current != null) {
                        current.onPurchaseRequestResponse(Consts.ResponseCode.RESULT_ITEM_UNAVAILABLE);
                    }
                    return;
                }
                // Only the first detail is used, since the query asked for one SKU. The result
                // tells whether the purchase screen opened, not whether the user bought; the
                // purchase itself comes later to onPurchasesUpdated.
                BillingResult result = client.launchBillingFlow(activity,
                        BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build());
                if (current != null) {
                    current.onPurchaseRequestResponse(toResponseCode(result.getResponseCode()));
                }
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Without a listener the whole update is dropped, and no purchase in it is acknowledged.
        final BillingListener current = listener;
        if (current == null) {
            return;
        }
        int code = billingResult.getResponseCode();
        // A failed update yields one failure report with no SKU; for example, a user cancel
        // becomes RESULT_USER_CANCELED.
        if (code != BillingClient.BillingResponseCode.OK || purchases == null) {
            current.onPurchaseFailed(toResponseCode(code), null);
            return;
        }
        for (final Purchase purchase : purchases) {
            // Only a purchase's first SKU is reported, and a purchase with no SKUs reports null.
            final String sku = purchase.getSkus().isEmpty() ? null : purchase.getSkus().get(0);
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                // A pending purchase is reported once it is paid.
                continue;
            }
            if (purchase.isAcknowledged()) {
                current.onPurchaseState(true, sku);
                continue;
            }
            // The listener hears of a new purchase only through the acknowledgement's answer: true
            // when the store accepted it, false otherwise, with the same SKU.
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                    new AcknowledgePurchaseResponseListener() {
                        @Override
                        public void onAcknowledgePurchaseResponse(BillingResult result) {
                            current.onPurchaseState(result.getResponseCode() == BillingClient.BillingResponseCode.OK, sku);
                        }
                    });
        }
    }

    /**
     * Every query here is for subscriptions, and callers must have checked that client is set.
     */
    private void querySubscriptions(List<String> skus, SkuDetailsResponseListener responseListener) {
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(BillingClient.SkuType.SUBS).build(),
                responseListener);
    }

    /**
     * Maps the billing library's codes onto the app's. Both service unavailable and service
     * disconnected become RESULT_SERVICE_UNAVAILABLE, and any code not listed becomes
     * RESULT_ERROR.
     */
    private static Consts.ResponseCode toResponseCode(int billingResponseCode) {
        switch (billingResponseCode) {
            case BillingClient.BillingResponseCode.OK:
                return Consts.ResponseCode.RESULT_OK;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                return Consts.ResponseCode.RESULT_USER_CANCELED;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                return Consts.ResponseCode.RESULT_SERVICE_UNAVAILABLE;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                return Consts.ResponseCode.RESULT_BILLING_UNAVAILABLE;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                return Consts.ResponseCode.RESULT_ITEM_UNAVAILABLE;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                return Consts.ResponseCode.RESULT_DEVELOPER_ERROR;
            default:
                return Consts.ResponseCode.RESULT_ERROR;
        }
    }
}
