package com.peldador.android.base.util.concurrent

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Executes the given [block] function on the current thread and returns its result.
 */
@OptIn(ExperimentalContracts::class)
inline fun <T> critical(block: () -> T): T {
    // The contract lets callers assign vals or initialise variables inside block.
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }
    return block()
}

/**
 * Calls [block] in the given [context], suspends until it completes, and returns the result.
 */
@OptIn(ExperimentalContracts::class)
suspend fun <T> criticalOn(
    context: CoroutineContext,
    block: () -> T
): T {
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }

    // The caller suspends, not blocks, until block finishes on context; exceptions from block are
    // rethrown here.
    return withContext(context) {
        block()
    }
}

/** Calls [block] on the main thread, suspends until it completes, and returns the result. */
suspend fun <T> criticalOnMain(block: () -> T): T = criticalOn(Dispatchers.Main, block)
