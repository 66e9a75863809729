/*
 * Result type of a billing call: either a success wrapping its data, or an error that carries no
 * data.
 */
package com.peldador.android.billing.models

sealed class MagicBillingResult<T> {
    data class Success<T>(val data: T) : MagicBillingResult<T>()
    class Error<T> : MagicBillingResult<T>()
}
