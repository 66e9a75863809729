/*
 * Parses a purchase's JSON once, at construction, into read-only fields. Equality and hashing
 * depend only on the raw JSON, the signature, the algorithm and the provider. Construction throws
 * if the JSON is malformed.
 */
package com.peldador.android.billing.models

import com.peldador.android.network.api.SNPStoreAPI

import org.json.JSONObject

/**
 * A wrapper for the pieces of data needed to complete a transaction. For android, it's
 * the json string along with the signature.
 */
class PeldadorPurchase(
    val originalJson: String,
    val signature: String,
    val signatureAlgorithm: String?,
    val purchaseProvider: SNPStoreAPI.PurchaseProvider
) {
    val orderId: String
    val packageName: String
    val productId: String
    val purchaseTime: Long
    val purchaseState: Int
    val developerPayload: String
    val purchaseToken: String
    val obfuscatedAccountId: String?

    init {
        // Throws JSONException on malformed text, so a bad purchase fails here rather than later.
        val jsonObject = JSONObject(originalJson)

        // Missing string keys become empty strings and missing numbers become 0, so no parsed
        // field is ever null.
        this.orderId = jsonObject.optString("orderId")
        this.packageName = jsonObject.optString("packageName")
        this.productId = jsonObject.optString("productId")
        this.purchaseTime = jsonObject.optLong("purchaseTime")
        this.purchaseState = jsonObject.optInt("purchaseState")
        this.developerPayload = jsonObject.optString("developerPayload")
        // Uses the "token" key first, then "purchaseToken", and falls back to "" if neither key
        // exists.
        this.purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"))
        this.obfuscatedAccountId = jsonObject.optString("obfuscatedAccountId")
    }

    /**
     * Compares only the constructor values. The parsed fields all come from originalJson, so they
     * need no separate check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeldadorPurchase) return false

        if (originalJson != other.originalJson) return false
        if (signature != other.signature) return false
        if (signatureAlgorithm != other.signatureAlgorithm) return false
        if (purchaseProvider != other.purchaseProvider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = originalJson.hashCode()
        result = 31 * result + signature.hashCode()
        // A null algorithm contributes 0, which matches equals treating two null algorithms as
        // equal.
        result = 31 * result + (signatureAlgorithm?.hashCode() ?: 0)
        result = 31 * result + purchaseProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "PeldadorPurchase(originalJson=$originalJson, signature=$signature, signatureAlgorithm=$signatureAlgorithm, purchaseProvider=$purchaseProvider)"
    }


}
