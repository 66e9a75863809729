/*
 * Cancels the wrapped ListenableFuture when invoked; the throwable passed in is ignored, so every
 * call leads to the same cancel request.
 */
package com.peldador.android.uploader

import com.google.common.util.concurrent.ListenableFuture

class ReanimationAwaitCancellation(
    private val future: ListenableFuture<*>
) : (Throwable?) -> Unit {

    //----------------------------------------------------------------------------------------------
    // Function<Throwable?, Unit>
    //----------------------------------------------------------------------------------------------

    override operator fun invoke(err: Throwable?) {
        // Passing false asks the future to cancel without interrupting a thread already running
        // its task.
        future.cancel(false)
    }
}
