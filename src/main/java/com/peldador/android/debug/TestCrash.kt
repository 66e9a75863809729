package com.peldador.android.debug

import com.peldador.android.logging.Log
import com.peldador.android.network.core.MagicNetwork

/**
 * Calls fail with UnsatisfiedLinkError unless the native library defining them is already loaded.
 */
private external fun crashWithCAbortNative()

private external fun crashWithCppExceptionNative()

/**
 * Trigger a native crash via `abort()` from C code.
 */
fun triggerCAbort() {
    MagicNetwork.getInstance().libcma.initialize()
    crashWithCAbortNative()
}

/**
 * Trigger a native crash via an uncaught C++ exception.
 */
fun triggerCppException() {
    MagicNetwork.getInstance().libcma.initialize()
    crashWithCppExceptionNative()
}

/**
 * Throw an uncaught Java exception.
 */
fun throwJavaException() {
    throw RuntimeException("TestCrash: Fatal Java exception")
}

/**
 * Log a non-fatal Java exception.
 */
fun logNonFatal() {
    // The exception is only created and logged, never thrown, so execution continues.
    val e = RuntimeException("TestCrash: " + "Non-fatal exception")
    Log.d("TestCrash", "Non-fatal exception", e)
}
