/*
 * Holds the account and profile ids plus optional purchase settings. The private settings can only
 * be set through the constructor.
 */
package com.peldador.android.billing.models

data class PeldadorBillingParams(
    var obfuscatedAccountId: String,
    var obfuscatedProfileId: String,
    private var peldadorSkuDetails: PeldadorSkuDetails? = null,
    private var oldSkuPurchaseToken: String? = null,
    private var replaceSkusProrationMode: Int = 0,
    private var isVrPurchaseFlow: Boolean = false
)
