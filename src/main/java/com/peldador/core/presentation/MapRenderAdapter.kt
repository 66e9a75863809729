/*
 * Turns each non-empty list of renderings into a render stack and broadcasts it, pairing every
 * rendering with a view builder chosen by its runtime class. Events go out on a separate broadcast
 * channel. The channels, the builder map and the public flows are lateinit, so they must be set
 * before emit or send runs.
 */
package com.peldador.core.presentation

import arrow.core.NonEmptyList
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class MapRenderAdapter<Event, Rendering : Any> : RenderAdapter<Event, Rendering> {
    private lateinit var eventsChannel: BroadcastChannel<Event>
    private lateinit var renderStacksChannel: BroadcastChannel<NonEmptyList<RenderingAndBuilder<Rendering>>>

    private lateinit var viewBuilders: Map<KClass<out Rendering>, ViewBuilder<out Rendering>>

    override lateinit var events: Flow<Event>
        private set
    override lateinit var renderStacks: Flow<NonEmptyList<RenderingAndBuilder<Rendering>>>
        private set

    override suspend fun emit(value: NonEmptyList<Rendering>) {
        // findViewBuilder takes the first entry whose key is the rendering's class or a supertype
        // of it, or else a blank builder, so every rendering gets one.
        val renderStack = value.all.map { RenderingAndBuilder(it, findViewBuilder(viewBuilders, it::class)) }
        check(renderStack.isNotEmpty()) { "Workflow should have at least one rendering matched with a view builder" }

        // fromListUnsafe depends on the non-empty check above.
        renderStacksChannel.send(NonEmptyList.fromListUnsafe(renderStack))
    }

    override suspend fun send(event: Event) {
        eventsChannel.send(event)
    }
}
