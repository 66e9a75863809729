/*
 * Builds SKU details from a JSON object string, reading each field with a default so that missing
 * keys never make parsing fail. Only the price and its micros amount can be read from outside the
 * class; the other fields are private.
 */
package com.peldador.android.billing.models

import com.peldador.android.billing.MagicBillingClient

import org.json.JSONObject

// Matches like SkuDetails from Google.
data class PeldadorSkuDetails(
    private val itemType: MagicBillingClient.SkuType,
    private var sku: String,
    private var type: String,
    var price: String,
    var priceMicros: Long,
    private var currency: String,
    private var title: String,
    private var description: String,
    private var introductoryPrice: String?,
    private var introductoryPriceAmountMicros: String?,
    private var introductoryPricePeriod: String?,
    private var introductoryPriceCycles: Int,
    private var priceCurrencyCode: String?,
    private var jsonSkuDetails: String? = null
) {
    companion object {
        /**
         * Create a skudetails from a json representation.
         *
         * @param itemType item type of the SKU
         * @param jsonSkuDetails Json string in object format.
         *
         * @returns PeldadorSkuDetails object
         */
        fun fromJson(itemType: MagicBillingClient.SkuType, jsonSkuDetails: String): PeldadorSkuDetails {
            // Malformed JSON throws JSONException here, but valid JSON with missing keys still
            // produces an object.
            val jsonObject = JSONObject(jsonSkuDetails)

            val sku = jsonObject.optString("productId")
            val type = jsonObject.optString("type")
            val price = jsonObject.optString("price")
            // The value is stored unscaled: "price_amount_micros": 990000 gives priceMicros
            // 990000, and a missing key gives 0.
            val priceMicros  = jsonObject.optLong("price_amount_micros")
            // currency and priceCurrencyCode are both read from this same key, so they always hold
            // equal values.
            val currency = jsonObject.optString("price_currency_code")
            val title = jsonObject.optString("title")
            val description = jsonObject.optString("description")
            // Missing introductory keys become empty strings rather than null, even though these
            // fields allow null.
            val introductoryPrice = jsonObject.optString("introductoryPrice")
            val introductoryPriceAmountMicros = jsonObject.optString("introductoryPriceAmountMicros")
            val introductoryPricePeriod = jsonObject.optString("introductoryPricePeriod")
            val introductoryPriceCycles = jsonObject.optInt("introductoryPriceCycles", 0)
            val priceCurrencyCode = jsonObject.optString("price_currency_code")

            // jsonSkuDetails is passed as null, so the source JSON string is not kept on the
            // result.
            return PeldadorSkuDetails(itemType, sku, type, price, priceMicros, currency, title, description, introductoryPrice, introductoryPriceAmountMicros, introductoryPricePeriod, introductoryPriceCycles, priceCurrencyCode, null)
        }
    }
}
