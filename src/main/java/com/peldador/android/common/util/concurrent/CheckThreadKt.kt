/*
 * Throws unless the calling thread's looper is the main looper, which is looked up once.
 */
package com.peldador.android.common.util.concurrent

import android.os.Looper

private val mainLooper by lazy { Looper.getMainLooper() }

fun checkMainThread() {
    if (Looper.myLooper() != mainLooper)
        throw IllegalStateException("Called outside of the main thread")
}
