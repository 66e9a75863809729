package com.peldador.android.base.util.concurrent

import android.os.Looper

/**
 * Looked up once, since the main looper does not change during the process.
 */
private val mainLooperLazy = lazy { Looper.getMainLooper() }

private val mainLooper: Looper
    get() = mainLooperLazy.value

/** True if the current thread is the main thread. */
val isMainThread: Boolean
    get() = Looper.myLooper() == mainLooper

/** Checks that this is run on the main thread. If it is not, throws [IllegalStateException]. */
fun checkMainThread() {
    // Threads with no looper also fail this check.
    if (!isMainThread)
        throw IllegalStateException("Called outside of the main thread")
}
