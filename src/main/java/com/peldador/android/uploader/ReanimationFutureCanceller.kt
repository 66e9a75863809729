/*
 * Cancels the wrapped future without interrupting it and ignores the cause it is handed.
 */
package com.peldador.android.uploader

import com.google.common.util.concurrent.ListenableFuture

class ReanimationFutureCanceller(private val future: ListenableFuture<Any?>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
