/*
 * Defines an adapter that collects lists of renderings as a flow and exposes them again as stacks
 * paired with view builders, while events pass through send and the events flow.
 */
package com.peldador.core.presentation

import arrow.core.NonEmptyList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias RenderingAndBuilder<Rendering> = Pair<Rendering, ViewBuilder<out Rendering>>

interface RenderAdapter<Event, Rendering>: FlowCollector<NonEmptyList<Rendering>> {
    val events: Flow<Event>
    val renderStacks: Flow<NonEmptyList<RenderingAndBuilder<Rendering>>>
    suspend fun send(event: Event)
}
