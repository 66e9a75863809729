/*
 * Lets a plain function stand in as a BillingVerifier by forwarding each verify call.
 */
package com.peldador.android.purchases

import com.android.billingclient.api.Purchase

internal class BillingVerifierAdapter(
    private val verifier: (Purchase) -> Boolean
) : GooglePlayBilling.BillingVerifier {
    override fun verify(purchase: Purchase): Boolean = verifier(purchase)
}
