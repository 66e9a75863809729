package com.peldador.android.common.util.concurrent

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Runs the block of code and returns its result.
 *
 * @return Function result.
 */
@OptIn(ExperimentalContracts::class)
inline fun <T> runCritical(block: () -> T): T {
    // The contract lets callers assign vals inside the block, as with a plain call.
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }
    return block()
}
