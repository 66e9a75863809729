/*
 * Builds a view by inflating a data-binding layout, then passes its root to the setup extension
 * with the view type, a render callback, the transmitter and the transition map. On each call the
 * transmitter is made from the binding, handed to setup, and stored in a layout variable. Each
 * rendering is stored in the rendering variable and then given to the optional updater.
 */
package com.peldador.core.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

internal class DatabindViewBuilder<V: Any, R: Any, E: Any>(
    override val renderingType: KClass<R>,
    override val isModal: Boolean,
    private val viewType: KClass<V>,
    @LayoutRes private val layoutId: Int,
    private val transmitterFactory: (binding: ViewDataBinding) -> Transmitter<E>,
    private val setup: (binding: ViewDataBinding, transmitter: Transmitter<E>) -> ((CoroutineScope, R) -> Unit)?,
    private val transmitterVariableId: Int,
    private val transitions: Map<TransitionType, (Context) -> Transition>,
    private val renderingVariableId: Int
) : ViewBuilder<R> {

    override fun invoke(context: Context, container: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false, so the container only supplies layout parameters and is not given
        // the view; the caller adds the root itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater.cloneInContext(context), layoutId, container, false
        )

        val transmitter = transmitterFactory(binding)
        val updater = setup(binding, transmitter)
        binding.setVariable(transmitterVariableId, transmitter)
        binding.root.setup<R>(
            viewType,
            { rendering ->
                binding.setVariable(renderingVariableId, rendering)
                // A null updater means the layout's binding expressions alone show the rendering.
                if (updater != null) {
                    updater(this, rendering)
                }
            },
            transmitter,
            transitions
        )

        return binding.root
    }
}
