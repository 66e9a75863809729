@file:JvmName("PeldadorPurchaseKt")

package com.peldador.android.billing.models

import com.peldador.android.network.models.Signature

/**
 * Convert a Peldador Purchase to the API Signature type.
 */
fun PeldadorPurchase.toSignature(): Signature {
    // Carries only the signature and its algorithm; the purchase JSON is not included.
    return Signature(signature, signatureAlgorithm)
}
