/*
 * Hands a ListenableFuture's result to a coroutine continuation when run: success resumes with the
 * value, cancellation cancels the continuation, and any other failure resumes it with the
 * unwrapped cause.
 */
package com.peldador.android.uploader

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class UploadAwaitListener(
    private val continuation: CancellableContinuation<Any?>,
    private val future: ListenableFuture<*>
) : Runnable {

    //----------------------------------------------------------------------------------------------
    // Runnable
    //----------------------------------------------------------------------------------------------

    override fun run() {
        try {
            continuation.resume(future.get())
        } catch (err: Throwable) {
            val cause = err.cause ?: err
            // The branch tests err itself rather than cause, so only a CancellationException
            // thrown by get() cancels the continuation; an exception whose cause is a cancellation
            // still resumes with that cause as an error.
            when (err) {
                is CancellationException -> continuation.cancel(cause)
                else -> continuation.resumeWithException(cause)
            }
        }
    }
}
