/*
 * Verifies a purchase by routing it to one of two managers. A non-blank value from the account
 * identifiers' a() sends it to gift verification with that value; a null or blank one sends it to
 * wallet verification.
 */
package com.peldador.android.network.managers

import com.android.billingclient.api.Purchase
import com.peldador.android.purchases.GooglePlayBilling

internal class GlobalInAppPurchaseVerifier : GooglePlayBilling.BillingVerifier {
    override fun verify(purchase: Purchase): Boolean {
        val intoUserId = purchase.accountIdentifiers?.a()
        return if (intoUserId.isNullOrBlank()) {
            WalletManager.getInstance().verifyPurchase(purchase.g(), purchase.b()).isSuccessful()
        } else {
            GiftsManager.getInstance().verifyGiftPurchase(intoUserId, purchase.g(), purchase.b()).isSuccessful()
        }
    }
}
