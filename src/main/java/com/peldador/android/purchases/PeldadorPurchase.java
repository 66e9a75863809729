package com.peldador.android.purchases;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A store purchase kept apart from the billing library's own type: the receipt as the store
 * signed it, and the fields read from it.
 */
public class PeldadorPurchase {
    public final String itemType;
    public final String originalJson;
    public final String signature;
    public final String orderId;
    public final String sku;
    public final long purchaseTime;
    public final String purchaseToken;

    /**
     * @param itemType the billing library's product type (in-app or subscription)
     * @param jsonPurchaseInfo the receipt in the billing library's JSON form
     * @param signature the store's signature of the receipt
     */
    public PeldadorPurchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        orderId = json.optString("orderId");
        sku = json.optString("productId");
        purchaseTime = json.optLong("purchaseTime");
        purchaseToken = json.optString("token", json.optString("purchaseToken"));
    }

    @Override
    public String toString() {
        return "PeldadorPurchase(" + itemType + "):" + originalJson;
    }
}
