package com.peldador.core.presentation

import com.peldador.core.Workflow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Provides the configuration data required for a [WorkflowFragment].
 */
data class WorkflowConfig<Event, Rendering, Result : Rendering>(
    val createWorkflow: (CoroutineScope) -> Workflow<Event, Rendering, Result>,
    val renderAdapter: RenderAdapter<Event, Rendering>,
    val trigger: Event,
    val dispatcher: CoroutineDispatcher
)
