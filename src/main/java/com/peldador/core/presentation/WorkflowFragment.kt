package com.peldador.core.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.SendChannel

/**
 * A [Fragment] that runs the workflow provided by [configure] and renders it into a [RenderLayout].
 */
abstract class WorkflowFragment<Event, Rendering : Any, Result : Rendering> : Fragment() {
    /**
     * Assigned only in onCreateView; reading it before the view exists throws.
     */
    protected lateinit var channel: SendChannel<Event>

    /**
     * Defaults to a no-op, so only subclasses that care about intermediate renderings override it.
     */
    protected open fun onUpdate(head: Rendering) {}

    protected abstract fun onResult(result: Result)

    protected abstract fun configure(): WorkflowConfig<Event, Rendering, Result>

    companion object {}

    /**
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     *
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to.  The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     *
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     *
     * @return A full-size [RenderLayout] that the workflow renders into
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A new layout and a new channel are made each time the view is recreated, replacing the
        // previous channel.
        return RenderLayout(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Functions are passed by reference, so the subclass overrides run whenever the callee
            // invokes them.
            channel =
                createRenderChannel(::configure, this, ::onUpdate, ::onResult)
        }
    }
}
