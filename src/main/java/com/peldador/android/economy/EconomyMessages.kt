/*
 * Passes economy results from producers to every collector through one app-wide shared flow,
 * singly or as lists.
 */
package com.peldador.android.economy

import com.peldador.android.network.managers.EconomyResult
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object EconomyMessages {
    /**
     * The 4 is the replay count, so a new collector first gets the last four results; when the
     * buffer is full the oldest is dropped instead of the emitter waiting.
     */
    private val mutableResults =
        MutableSharedFlow<EconomyResult>(4, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val results: SharedFlow<EconomyResult> = mutableResults.asSharedFlow()

    suspend fun emitAll(results: List<EconomyResult>) {
        for (result in results) {
            emit(result)
        }
    }

    /**
     * Stops at the first rejected result, leaving later ones unsent; an empty list returns true.
     */
    fun tryEmitAll(results: List<EconomyResult>): Boolean {
        for (result in results) {
            if (!tryEmit(result)) {
                return false
            }
        }
        return true
    }

    suspend fun emit(result: EconomyResult) {
        mutableResults.emit(result)
    }

    fun tryEmit(result: EconomyResult): Boolean {
        return mutableResults.tryEmit(result)
    }
}
