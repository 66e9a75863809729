package com.peldador.android.base.util

/** Loads a native library lazily before the first native call.
 *
 * Example:
 *
 *     object C {
 *         private val lib = NativeLibrary(lazy { System.loadLibrary("name") })
 *
 *         fun something(): Int = lib.callNative { somethingNative() }
 *
 *         @JvmStatic
 *         private external fun somethingNative(): Int
 *     }
 *
 */
class NativeLibrary(private val loader: Lazy<Unit>) {
    /**
     * Loading first is needed because calling an external method before its library is loaded
     * throws UnsatisfiedLinkError.
     */
    fun <T> callNative(nativeMethodCall: () -> T): T {
        ensureLoaded()
        return nativeMethodCall()
    }

    private fun loadLibrary() {
        loader.value
    }

    fun ensureLoaded() {
        loadLibrary()
    }
}
