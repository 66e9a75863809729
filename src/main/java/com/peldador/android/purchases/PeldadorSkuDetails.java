package com.peldador.android.purchases;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A store product's details as the billing library reports them, read from its JSON.
 */
public class PeldadorSkuDetails {
    private final String mPrice;
    private final long mPriceMicros;

    /**
     * @param itemType the billing library's product type (in-app or subscription)
     * @param jsonSkuDetails the product details in the billing library's JSON form
     */
    public PeldadorSkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
        JSONObject json = new JSONObject(jsonSkuDetails);
        mPrice = json.optString("price");
        // Millionths of the currency unit: 990000 is 0.99.
        mPriceMicros = json.optLong("price_amount_micros");
    }

    /** The formatted price, with its currency sign. */
    public String getPrice() {
        return mPrice;
    }

    public long getPriceMicros() {
        return mPriceMicros;
    }
}
