/*
 * Builds a view through a supplied view-binding inflate function, in the same way as the themed
 * view-binding builder. The binding comes from the inflate function, the transmitter from the
 * binding, and the optional updater from setup. The root is then passed to setup with the view
 * type and transition map.
 */
package com.peldador.core.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

internal class ViewBindingViewBuilder<V: Any, R: Any, E: Any>(
    override val renderingType: KClass<R>,
    override val isModal: Boolean,
    private val viewType: KClass<V>,
    private val inflate: (layoutInflater: LayoutInflater) -> ViewBinding,
    private val transmitterFactory: (binding: ViewBinding) -> Transmitter<E>,
    private val setup: (binding: ViewBinding, transmitter: Transmitter<E>) -> ((CoroutineScope, R) -> Unit)?,
    private val transitions: Map<TransitionType, (Context) -> Transition>
) : ViewBuilder<R> {

    override fun invoke(context: Context, container: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        val binding = inflate(inflater)
        val transmitter = transmitterFactory(binding)
        val updater = setup(binding, transmitter)

        binding.root.setup<R>(
            viewType,
            { rendering ->
                if (updater != null) {
                    // With a null updater, renderings are accepted but change nothing, because
                    // view binding has no variables to set. The scope passed on is the receiver
                    // that the setup extension runs this lambda with.
                    updater(this, rendering)
                }
            },
            transmitter,
            transitions
        )

        return binding.root
    }
}
