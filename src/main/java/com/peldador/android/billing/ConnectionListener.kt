package com.peldador.android.billing

import androidx.annotation.MainThread

/**
 * A callback for a [MagicBillingClient]'s acquisition of
 * a connection to the billing service.
 *
 * Methods are invoked on the [MainThread].
 */
@MainThread
interface ConnectionListener {

    /**
     * The connection failed with a certain [errorCode] and [debugMessage].
     */
    fun onFailure(errorCode: Int, debugMessage: String)

    /**
     * The connection succeeded.
     */
    fun onSuccess()

}
