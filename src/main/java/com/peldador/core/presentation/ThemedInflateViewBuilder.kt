/*
 * Works like the themed data-binding builder but with plain inflation: it inflates the layout with
 * no parent, builds the transmitter from the view, gets the updater from setup, and passes them
 * with the style resource to setupModal.
 */
package com.peldador.core.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

internal class ThemedInflateViewBuilder<V: Any, R: Any, E: Any>(
    override val renderingType: KClass<R>,
    override val isModal: Boolean,
    private val viewType: KClass<V>,
    @LayoutRes private val layoutId: Int,
    private val transmitterFactory: (View) -> Transmitter<E>,
    private val setup: (View, Transmitter<E>) -> ((CoroutineScope, R) -> Unit),
    @StyleRes private val themeRes: Int
) : ViewBuilder<R> {

    override fun invoke(context: Context, container: ViewGroup?): View {
        // The container's context, when there is one, is used only to get an inflater, which is
        // then cloned onto the given context.
        val parentContext = container?.context ?: context // container may be null
        val inflater = LayoutInflater.from(parentContext)
        val view = inflater.cloneInContext(context).inflate(layoutId, null)
        val transmitter = transmitterFactory(view)
        val updater = setup(view, transmitter)

        view.setupModal(
            viewType,
            updater,
            transmitter,
            themeRes
        )

        return view
    }
}
