package com.peldador.core.presentation

import arrow.core.NonEmptyList
import com.peldador.core.RenderAdapter
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.reflect.KClass

/**
 * Each update is rendered as a pair of the update and the view builder chosen for its runtime
 * class. The latest stack is kept for a collector that starts later; an input reaches only the
 * collectors there are when it is sent.
 */
class AndroidRenderAdapter<Input, Update : Any>(
  private val viewBuilders: Map<KClass<out Update>, ViewBuilder<out Update>>
) : RenderAdapter<Update, Input, Pair<Update, ViewBuilder<out Update>>> {

  private val renderUpdates: BroadcastChannel<
      NonEmptyList<Pair<Update, ViewBuilder<out Update>>>
      > = BroadcastChannel(Channel.CONFLATED)

  private val renderStackUpdates: Flow<NonEmptyList<Pair<Update, ViewBuilder<out Update>>>> = flow { emitAll(renderUpdates.openSubscription()) }

  private val inputChannel: BroadcastChannel<Input> = BroadcastChannel(Channel.BUFFERED)
  private val inputs: Flow<Input> = flow { emitAll(inputChannel.openSubscription()) }

  override val input: Flow<Input>
    get() = inputs

  override val renderStacks: Flow<NonEmptyList<Pair<Update, ViewBuilder<out Update>>>>
    get() = renderStackUpdates

  override suspend fun send(input: Input) {
    inputChannel.send(input)
  }

  override suspend fun emit(value: NonEmptyList<Update>) {
    // The mapping keeps the order of the updates, so the stack order follows the workflow's list.
    val renderings = value.all
        .map { update ->
          update to viewBuilderFor(viewBuilders, update::class)
        }
    check(renderings.isNotEmpty()) { "Workflow should have at least one rendering matched with a view builder" }
    // One rendering is produced per update, and a builder is always found through the default
    // fallback, so the list is as long as the non-empty input.
    renderUpdates.send(NonEmptyList.fromListUnsafe(renderings))
  }
}
