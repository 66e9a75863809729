/*
 * Hosts a workflow inside a ViewModel and connects it to a render adapter in viewModelScope. Each
 * reconfigure call builds a new workflow and adapter, empties the back-stack cache and restarts
 * the collectors. Adapter events flow into the workflow, workflow updates flow to the adapter, and
 * any result sets reconfiguring.
 */
package com.peldador.core.presentation

import android.os.Parcelable
import android.util.SparseArray
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistry
import com.peldador.core.Workflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class WorkflowViewModel<Event, Rendering, Result : Rendering>(configureWorkflow: () -> WorkflowConfig<Event, Rendering, Result>) : ViewModel() {
    internal lateinit var workflow: Workflow<Event, Rendering, Result>
        private set
    internal lateinit var renderAdapter: RenderAdapter<Event, Rendering>
        private set
    internal var reconfiguring = false
        private set
    internal lateinit var backStackCache: Map<Pair<KClass<*>, Int>, SparseArray<Parcelable?>>
        private set
    private var collectorJob: Job? = null

    init {
        reconfigure(configureWorkflow)
    }

    fun reconfigure(configureWorkflow: () -> WorkflowConfig<Event, Rendering, Result>) {
        val (createWorkflow, renderAdapter, trigger, dispatcher) = configureWorkflow()
        // The workflow's scope adds the configured dispatcher to viewModelScope's context, so its
        // work ends when the ViewModel is cleared.
        this.workflow = createWorkflow(CoroutineScope(viewModelScope.coroutineContext + dispatcher))
        this.renderAdapter = renderAdapter

        backStackCache = HashMap()

        // Cancelling the previous job stops the old collectors, so only the newest workflow and
        // adapter stay connected.
        collectorJob?.cancel()
        collectorJob = viewModelScope.launch {
            launch { workflow.emitAll(renderAdapter.events) }
            launch { renderAdapter.emitAll(workflow.updates) }
            launch { workflow.result.collect { reconfiguring = true } }
            // A trigger, when present, is emitted once after the collectors launch.
            trigger?.let {
                delay(50)
                workflow.emit(it)
            }
        }
        // Clears the flag from an earlier result once the new collectors are launched.
        reconfiguring = false
    }

    class Factory<Event, Rendering, Result : Rendering>(
        private val savedStateRegistry: SavedStateRegistry,
        private val configureWorkflow: () -> WorkflowConfig<Event, Rendering, Result>
    ) :
        ViewModelProvider.Factory {
        /**
         * The factory ignores modelClass and always returns a WorkflowViewModel.
         */
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            @Suppress("UNCHECKED_CAST")
            return WorkflowViewModel<Event, Rendering, Result>(configureWorkflow) as VM
        }

    }
}
