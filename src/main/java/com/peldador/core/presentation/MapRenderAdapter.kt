package com.peldador.core.presentation

import arrow.core.NonEmptyList
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.reflect.KClass

/**
 * The latest stack is kept for a collector that starts later; an event reaches only the collectors
 * there are when it is sent.
 */
class MapRenderAdapter<Event, Rendering : Any>(
    private val viewBuilders: Map<KClass<out Rendering>, ViewBuilder<out Rendering>>
) : RenderAdapter<Event, Rendering> {
    /**
     * With BUFFERED capacity, send suspends while any open subscriber's buffer is full, so a slow
     * collector holds back the sender.
     */
    private val eventsChannel: BroadcastChannel<Event> = BroadcastChannel(Channel.BUFFERED)
    /**
     * CONFLATED keeps only the newest stack, so a collector that falls behind skips intermediate
     * stacks.
     */
    private val renderStacksChannel: BroadcastChannel<NonEmptyList<RenderingAndBuilder<Rendering>>> = BroadcastChannel(Channel.CONFLATED)

    /**
     * Each collection opens its own subscription, so every collector gets its own copy of the
     * events sent after it starts.
     */
    override val events: Flow<Event> = flow { emitAll(eventsChannel.openSubscription()) }
    override val renderStacks: Flow<NonEmptyList<RenderingAndBuilder<Rendering>>> = flow { emitAll(renderStacksChannel.openSubscription()) }

    override suspend fun emit(value: NonEmptyList<Rendering>) {
        // The map keeps one entry per rendering, in order, paired with the builder found by its
        // runtime class; three renderings give three pairs.
        val renderStack = value.all.map { RenderingAndBuilder(it, findViewBuilder(viewBuilders, it::class)) }
        check(renderStack.isNotEmpty()) { "Workflow should have at least one rendering matched with a view builder" }

        // fromListUnsafe depends on the non-empty check just above.
        renderStacksChannel.send(NonEmptyList.fromListUnsafe(renderStack))
    }

    override suspend fun send(event: Event) {
        eventsChannel.send(event)
    }
}
