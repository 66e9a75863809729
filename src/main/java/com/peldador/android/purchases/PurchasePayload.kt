/*
 * Bundles an optional purchase type, SKU, verifier and listener, each defaulting to null and all
 * compared by the generated equals.
 */
package com.peldador.android.purchases

internal data class PurchasePayload(
    private val purchaseType: PurchaseType? = null,
    private val sku: String? = null,
    private val verifier: GooglePlayBilling.BillingVerifier? = null,
    private val listener: GooglePlayBilling.PurchaseListener? = null
)
