/*
 * Main-thread callbacks that a purchase flow reports to: the launch of the flow, a successful or
 * pending payment, a per-SKU payment failure, and general errors.
 */
package com.peldador.android.billing

import androidx.annotation.MainThread
import com.peldador.android.billing.models.PeldadorPurchase

@MainThread
interface PurchaseListener {
    /**
     * Callers that omit pending pass false.
     */
    fun onSuccessfulPayment(sku: String, peldadorPurchase: PeldadorPurchase, pending: Boolean = false)
    fun onFailedPayment(
        sku: String,
        errorCode: MagicBillingClient.ErrorType,
        errorMessage: String?
    )

    fun onError(errorCode: MagicBillingClient.ErrorType, errorMessage: String?)

    /**
     * Called when the purchase flow is launched.
     */
    fun onLaunchPurchaseFlow(sku: String)
}
