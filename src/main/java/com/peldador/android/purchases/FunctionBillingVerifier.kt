/*
 * Wraps a four-argument check function as a GooglePlayBilling.BillingVerifier, so each verify call
 * passes purchase fields to that function and returns its result.
 */
package com.peldador.android.purchases

import com.android.billingclient.api.Purchase

// Adapts a verification function to the BillingVerifier interface
fun ((String, String, Long, String) -> Boolean).asBillingVerifier(): GooglePlayBilling.BillingVerifier =
    object : GooglePlayBilling.BillingVerifier {
        // Only the first SKU is passed; an empty skus list makes the index throw rather than
        // return false.
        override fun verify(purchase: Purchase) =
            this@asBillingVerifier(purchase.skus[0], purchase.orderId, purchase.purchaseTime, purchase.originalJson)
    }
