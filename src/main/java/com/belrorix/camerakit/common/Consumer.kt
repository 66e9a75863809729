package com.belrorix.camerakit.common

/**
 * Receives one value at a time: the callback type of the public API (frames, results, errors, builders).
 */
fun interface Consumer<T> {

    fun accept(value: T)
}
