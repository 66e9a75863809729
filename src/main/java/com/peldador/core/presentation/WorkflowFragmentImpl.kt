/*
 * Adapts plain functions to WorkflowFragment's hooks: configure calls configFactory each time it
 * runs, updates are forwarded only when an update handler was given, and every result goes to
 * resultHandler.
 */
package com.peldador.core.presentation

internal class WorkflowFragmentImpl<Event, Rendering : Any, Result : Rendering>(
    private val configFactory: () -> WorkflowConfig<Event, Rendering, Result>,
    private val updateHandler: ((rendering: Rendering) -> Unit)?,
    private val resultHandler: (result: Result) -> Unit
) : WorkflowFragment<Event, Rendering, Result>() {
    override fun configure(): WorkflowConfig<Event, Rendering, Result> = configFactory()

    override fun onUpdate(head: Rendering) {
        updateHandler?.invoke(head)
    }

    override fun onResult(result: Result) = resultHandler(result)
}
