package com.peldador.android.billing

/**
 * Holds the information needed to initiate a purchase.
 */
data class PurchasePayload(
    var purchaseType: PurchaseType,
    var sku: String,
    var verifier: BillingVerifier,
    var listener: PurchaseListener
)
