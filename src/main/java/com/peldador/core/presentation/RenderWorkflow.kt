/*
 * Ties a workflow kept in a ViewModel to a screen's lifecycle. The model is fetched or created,
 * and its render adapter and back-stack cache are handed to the layout. While the lifecycle is
 * started, renderings and results are collected, and events reach the workflow through an actor
 * channel. When the result flow ends, the channel is closed and the layout's running transition is
 * awaited.
 */
package com.peldador.core.presentation

import android.os.Parcelable
import android.util.SparseArray
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlin.reflect.KClass

/**
 * Creates or attaches to a workflow held in this owner's ViewModel store, renders it into [layout]
 * and returns a channel through which events are sent to the workflow.
 */
fun <Event, Rendering, Result : Rendering> ViewModelStoreOwner.renderWorkflow(
    lifecycleOwner: LifecycleOwner,
    savedStateRegistry: SavedStateRegistry,
    onBackPressedDispatcher: OnBackPressedDispatcher,
    configure: () -> WorkflowConfig<Event, Rendering, Result>,
    layout: RenderLayout,
    onRendering: ((Rendering) -> Unit)?,
    onResult: (Result) -> Unit
): SendChannel<Event> {
    // The factory holds configure and the saved-state registry, and ViewModelProvider uses it only
    // when this store has no model yet.
    val factory = WorkflowViewModel.Factory<Event, Rendering, Result>(savedStateRegistry, configure)

    @Suppress("UNCHECKED_CAST")
    val model = ViewModelProvider(this, factory).get(WorkflowViewModel::class.java)
            as WorkflowViewModel<Event, Rendering, Result>

    // An existing model that reports reconfiguring receives the fresh configure lambda.
    if (model.reconfiguring) {
        model.reconfigure(configure)
    }

    // The callback is enabled from the start, so while lifecycleOwner is started every back press
    // dismisses the layout's modal instead of getting the default handling.
    onBackPressedDispatcher.addCallback(
            lifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    layout.dismissModal()
                }
            }
    )

    val scope = lifecycleOwner.lifecycleScope

    @Suppress("UNCHECKED_CAST")
    layout.bindAdapter(
            scope,
            model.renderAdapter as RenderAdapter<Any, Any>,
            model.backStackCache as MutableMap<Pair<KClass<*>, Int>, SparseArray<Parcelable>>
    )

    if (onRendering != null) {
        scope.launchWhenStarted {
            model.workflow.updates.collect {
                onRendering(it.head)
            }
        }
    }

    // The actor handles events one at a time in the order they were sent, so emit calls never
    // overlap.
    val emitter = scope.actor<Event> {
        consumeEach {
            model.workflow.emit(it)
        }
    }

    scope.launchWhenStarted {
        model.workflow.result
                .onCompletion {
                    // stop accepting events and let the running transition finish
                    emitter.close()
                    layout.awaitCurrentTransition()

                }
                .collect {
                    onResult(it)
                }
    }

    return emitter
}
