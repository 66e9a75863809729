/*
 * Pairs a billing response code with its debug message text.
 */
package com.peldador.android.billing.models

data class PeldadorBillingResult(val responseCode: Int, val debugMessage: String)
