package com.peldador.core

import arrow.core.NonEmptyList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects non-empty batches of workflow updates, exposes them as rendering stacks, and relays
 * view inputs back to the workflow.
 */
interface RenderAdapter<Update, Input, Rendering> : FlowCollector<NonEmptyList<Update>> {

  override suspend fun emit(value: NonEmptyList<Update>)

  /** The stream of rendering updates that will be applied on the stack */
  val renderStacks: Flow<NonEmptyList<Rendering>>

  /** The stream of inputs sent to the Workflow */
  val input: Flow<Input>

  /** Send an input to the workflow */
  suspend fun send(input: Input)

  companion object
}
