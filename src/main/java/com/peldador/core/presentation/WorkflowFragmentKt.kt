package com.peldador.core.presentation

import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.SendChannel

/**
 * This is meant in order to initialize a [WorkflowFragment] from the configuration provided by
 * [configure], rendering into [layout] on the fragment's view lifecycle.
 */
fun <Event, Rendering : Any, Result : Rendering> Fragment.createRenderChannel(
    configure: () -> WorkflowConfig<Event, Rendering, Result>,
    layout: RenderLayout,
    onUpdate: ((rendering: Rendering) -> Unit)?,
    onResult: (result: Result) -> Unit
): SendChannel<Event> {
    // Uses viewLifecycleOwner and requireActivity, so this works only while the fragment is
    // attached and its view lifecycle exists.
    return renderWorkflow(
        viewLifecycleOwner,
        savedStateRegistry,
        requireActivity().onBackPressedDispatcher,
        configure,
        layout,
        onUpdate,
        onResult
    )
}
