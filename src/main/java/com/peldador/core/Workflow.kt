package com.peldador.core

import arrow.core.NonEmptyList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A running flow of screens: takes events, publishes the stack of renderings after each change,
 * and ends with a result.
 */
interface Workflow<Event, Rendering, Result : Rendering> : FlowCollector<Event> {

    /** Each update is the whole stack of renderings, the top one first. */
    val updates: Flow<NonEmptyList<Rendering>>

    /** Emits once the workflow has finished. */
    val result: Flow<Result>
}
