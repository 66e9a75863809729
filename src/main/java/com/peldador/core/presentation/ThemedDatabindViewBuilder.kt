/*
 * Follows the same inflation and rendering path as the data-binding builder, but passes the root
 * to setupModal with a style resource instead of a transition map. Each rendering is written to
 * the rendering variable before the optional updater runs, so binding expressions and the updater
 * see the same value.
 */
package com.peldador.core.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

internal class ThemedDatabindViewBuilder<V: Any, R: Any, E: Any>(
    override val renderingType: KClass<R>,
    override val isModal: Boolean,
    private val viewType: KClass<V>,
    @LayoutRes private val layoutId: Int,
    private val transmitterFactory: (binding: ViewDataBinding) -> Transmitter<E>,
    private val setup: (binding: ViewDataBinding, transmitter: Transmitter<E>) -> ((CoroutineScope, R) -> Unit)?,
    private val transmitterVariableId: Int,
    @StyleRes private val themeRes: Int,
    private val renderingVariableId: Int
) : ViewBuilder<R> {

    override fun invoke(context: Context, container: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false: the container only lends layout parameters and does not receive
        // the view.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater.cloneInContext(context), layoutId, container, false
        )

        val transmitter = transmitterFactory(binding)
        val updater = setup(binding, transmitter)
        binding.setVariable(transmitterVariableId, transmitter)
        binding.root.setupModal<R>(
            viewType,
            { rendering ->
                binding.setVariable(renderingVariableId, rendering)
                // With a null updater, the binding alone shows the rendering.
                if (updater != null) {
                    updater(this, rendering)
                }
            },
            transmitter,
            themeRes
        )

        return binding.root
    }
}
