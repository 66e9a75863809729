package com.peldador.android.common.util.nativecode

import com.peldador.android.base.util.concurrent.awaitUninterruptibly

import java.util.concurrent.CountDownLatch

/**
 * Latch used to signal that native code is loaded.
 */
private val loadLatch = CountDownLatch(1)

/**
 * Signal that native code is loaded.
 */
fun signalLoaded() {
    // The count starts at 1, so the first call releases all waiters and later calls have no
    // effect.
    loadLatch.countDown()
}

/**
 * Wait for native code to be loaded.
 */
fun awaitLoaded() {
    // Blocks until signalLoaded has run, then returns at once on every later call.
    loadLatch.awaitUninterruptibly()
}
