/*
 * Translates Play Billing library types into this module's billing models: response codes to
 * ErrorType, SkuType to library sku strings, and Purchase or BillingResult to Peldador wrappers.
 */
@file:JvmName("MagicBillingClientImplKt")

package com.peldador.android.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.peldador.android.billing.models.PeldadorBillingResult
import com.peldador.android.billing.models.PeldadorPurchase
import com.peldador.android.network.api.SNPStoreAPI

/**
 * The three named cases are shared objects, so apply writes errorCode onto the singleton. For
 * example, USER_CANCELED returns UserCancelled carrying that code, while any unlisted code gets a
 * new Other.
 */
private fun MagicBillingClient.ErrorType.Companion.toErrorTypeImpl(
        errorCode: Int
) = when (errorCode) {
    BillingClient.BillingResponseCode.USER_CANCELED ->
        MagicBillingClient.ErrorType.UserCancelled

    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE ->
        MagicBillingClient.ErrorType.NoInternetConnection

    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED ->
        MagicBillingClient.ErrorType.ItemAlreadyOwned

    else ->
        MagicBillingClient.ErrorType.Other(
                errorCode = errorCode
        )
}.apply {
    this.errorCode = errorCode
}

internal fun MagicBillingClient.ErrorType.Companion.toErrorType(
        errorCode: Int
): MagicBillingClient.ErrorType = toErrorTypeImpl(
        errorCode = errorCode
)

private fun MagicBillingClient.SkuType.skuTypeToString() = when (this) {
    MagicBillingClient.SkuType.IN_APP ->
        BillingClient.SkuType.INAPP

    MagicBillingClient.SkuType.SUBSCRIPTION ->
        BillingClient.SkuType.SUBS
}

internal fun MagicBillingClient.SkuType.toSkuString() =
        skuTypeToString()


/**
 * Uses only the first sku and throws NoSuchElementException when the list is empty.
 */
internal val Purchase.skuName: String
    get() = skus.first()

/**
 * Converts a [Purchase] to a [PeldadorPurchase].
 */
fun Purchase.toPeldadorPurchase(
): PeldadorPurchase {
    // The provider is fixed to GOOGLE_PLAY_STORE.
    return PeldadorPurchase(
            this.originalJson,
            this.signature,
            null,
            SNPStoreAPI.PurchaseProvider.GOOGLE_PLAY_STORE
    )
}

internal val BillingResult.isSuccess
    get() = responseCode == BillingClient.BillingResponseCode.OK

internal fun BillingResult.toBillingResult() = PeldadorBillingResult(
        responseCode = responseCode,
        debugMessage = debugMessage
)
