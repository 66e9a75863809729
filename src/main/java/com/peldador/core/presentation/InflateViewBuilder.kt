package com.peldador.core.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

/**
 * Plain-inflation builder: setup must always return an updater, because nothing else applies
 * renderings.
 */
internal class InflateViewBuilder<V: Any, R: Any, E: Any>(
    override val renderingType: KClass<R>,
    override val isModal: Boolean,
    private val viewType: KClass<V>,
    @LayoutRes private val layoutId: Int,
    private val transmitterFactory: (View) -> Transmitter<E>,
    private val setup: (View, Transmitter<E>) -> ((CoroutineScope, R) -> Unit),
    private val transitions: Map<TransitionType, (Context) -> Transition>
) : ViewBuilder<R> {

    override fun invoke(context: Context, container: ViewGroup?): View {
        val parentContext = container?.context ?: context // container may be null
        val inflater = LayoutInflater.from(parentContext)
        // The container is passed without attaching, so the view stays detached and keeps the root element's layout_ attributes.
        // The clone makes the views use context, not the container's.
        val view = inflater.cloneInContext(context).inflate(layoutId, container, false)
        val transmitter = transmitterFactory(view)
        // Non-null by type, so it is handed to setup directly.
        val updater = setup(view, transmitter)

        view.setup(
            viewType,
            updater,
            transmitter,
            transitions
        )

        return view
    }
}
