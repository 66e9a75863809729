@file:JvmName("GooglePlayBillingKt")

package com.peldador.android.purchases

import com.android.billingclient.api.Purchase

// Wraps a verification function as a BillingVerifier
fun ((Purchase) -> Boolean).asBillingVerifier(): GooglePlayBilling.BillingVerifier = BillingVerifierAdapter(this)
