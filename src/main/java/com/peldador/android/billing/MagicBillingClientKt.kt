/*
 * Lets a plain predicate over PeldadorPurchase be passed wherever a BillingVerifier is expected.
 */
@file:JvmName("MagicBillingClientKt")

package com.peldador.android.billing

import com.peldador.android.billing.models.PeldadorPurchase

/**
 * Wraps this predicate as a [BillingVerifier].
 */
fun ((PeldadorPurchase) -> Boolean).asBillingVerifier(): BillingVerifier = object : BillingVerifier {
    // The this@ label calls the wrapped function, not the anonymous object.
    override fun verify(purchase: PeldadorPurchase) = this@asBillingVerifier(purchase)
}
