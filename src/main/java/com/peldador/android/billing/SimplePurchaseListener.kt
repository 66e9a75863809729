/*
 * Adapter for PurchaseListener whose error, failed-payment and launch callbacks do nothing.
 * Subclasses only need to implement onSuccessfulPayment and override the rest as needed.
 */
package com.peldador.android.billing

import androidx.annotation.MainThread

@MainThread
abstract class SimplePurchaseListener : PurchaseListener {
        override fun onError(errorCode: MagicBillingClient.ErrorType, errorMessage: String?) {
            // no-op
        }

        override fun onFailedPayment(
            sku: String,
            errorCode: MagicBillingClient.ErrorType,
            errorMessage: String?
        ) {
            // no-op
        }

        override fun onLaunchPurchaseFlow(sku: String) {
            // no-op
        }
    }
