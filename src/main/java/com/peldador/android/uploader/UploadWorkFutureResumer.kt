/*
 * Feeds a ListenableFuture's outcome into a suspended coroutine. On run, a value resumes the
 * continuation, a cancellation cancels it, and any other failure resumes it with the exception.
 */
package com.peldador.android.uploader

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class UploadWorkFutureResumer(
    private val continuation: CancellableContinuation<Any?>,
    private val future: ListenableFuture<Any?>
) : Runnable {
    override fun run() {
        try {
            // get() blocks the calling thread until the future is done.
            continuation.resume(future.get())
        } catch (e: Throwable) {
            // Pass on the underlying cause of the failure where there is one
            val cause = e.cause ?: e
            // The type test uses e, while cause is what gets passed on.
            if (e is CancellationException) {
                continuation.cancel(cause)
            } else {
                continuation.resumeWithException(cause)
            }
        }
    }
}
