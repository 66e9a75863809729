/*
 * Builds a view through a supplied view-binding inflate function, then passes its root with the
 * style resource to setupModal. There are no layout variables here: the transmitter goes only to
 * setup, and each rendering reaches the view only through the updater.
 */
package com.peldador.core.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

internal class ThemedViewBindingViewBuilder<V: Any, R: Any, E: Any>(
    override val renderingType: KClass<R>,
    override val isModal: Boolean,
    private val viewType: KClass<V>,
    private val inflate: (layoutInflater: LayoutInflater) -> ViewBinding,
    private val transmitterFactory: (binding: ViewBinding) -> Transmitter<E>,
    private val setup: (binding: ViewBinding, transmitter: Transmitter<E>) -> ((CoroutineScope, R) -> Unit)?,
    @StyleRes private val themeRes: Int
) : ViewBuilder<R> {

    override fun invoke(context: Context, container: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        // The inflate function receives only the inflater, never the container.
        val binding = inflate(inflater)
        val transmitter = transmitterFactory(binding)
        val updater = setup(binding, transmitter)

        binding.root.setupModal<R>(
            viewType,
            { rendering ->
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
