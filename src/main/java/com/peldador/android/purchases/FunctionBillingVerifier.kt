package com.peldador.android.purchases

// Adapts a verification function to the BillingVerifier interface
fun ((String, String, Long, String) -> Boolean).asBillingVerifier(): GooglePlayBilling.BillingVerifier =
    object : GooglePlayBilling.BillingVerifier {
        // Forwards all four arguments unchanged, so the function's result is the verification
        // result.
        override fun verify(productId: String, orderId: String, purchaseTime: Long, receipt: String) =
            this@asBillingVerifier(productId, orderId, purchaseTime, receipt)
    }
