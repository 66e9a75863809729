/*
 * Stores a view's rendered type, render function, event transmitter, and either transitions or a
 * modal theme as view tags, then reads them back with casts. A setup call must come first: reading
 * the rendered type or transmitter of an unbound view fails its non-null cast.
 */
package com.peldador.core.presentation

import android.content.Context
import android.view.View
import androidx.transition.Transition
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The CoroutineScope receiver lets a render function launch coroutines in whatever scope is passed
 * to render.
 */
typealias Render<Rendering> = CoroutineScope.(Rendering) -> Unit

fun <Rendering : Any> View.setup(
    renderedType: KClass<*>,
    render: Render<Rendering>,
    transmitter: Transmitter<*>,
    transitions: Map<TransitionType, (Context) -> Transition>
) {
    setTag(R.id.view_rendered_type, renderedType)
    setTag(R.id.view_render_func, render)
    setTag(R.id.view_transmitter, transmitter)
    setTag(R.id.view_transitions, transitions)
}

fun <Rendering : Any> View.setupModal(
    renderedType: KClass<*>,
    render: Render<Rendering>,
    transmitter: Transmitter<*>,
    modalTheme: Int
) {
    // This shares three tags with setup; the transitions tag stays unset here, so
    // getTransitions returns null for such views.
    setTag(R.id.view_rendered_type, renderedType)
    setTag(R.id.view_render_func, render)
    setTag(R.id.view_transmitter, transmitter)
    setTag(R.id.view_modal_theme, modalTheme)
}

internal fun View.getRenderedType() = getTag(R.id.view_rendered_type) as KClass<*>
internal fun <Rendering : Any> View.render(
    rendering: Rendering,
    scope: CoroutineScope
) {

    // The cast is not checked against Rendering, so a render function stored for another type is
    // not caught here but only when it handles the value.
    @Suppress("UNCHECKED_CAST")
    (getTag(R.id.view_render_func) as Render<Rendering>).invoke(scope, rendering)
}

/**
 * Each call invokes the stored transmitter anew to obtain its Flow.
 */
@Suppress("UNCHECKED_CAST")
internal fun <Event> View.transmit(): Flow<Event> =
    (getTag(R.id.view_transmitter) as Transmitter<Event>).invoke()
internal fun View.goBack() = (getTag(R.id.view_transmitter) as Transmitter<*>).back()
/**
 * Null when the view was bound through setupModal.
 */
internal fun View.getTransitions(): Map<TransitionType, (Context) -> Transition>? =
    getTag(R.id.view_transitions) as Map<TransitionType, (Context) -> Transition>?
internal fun View.getModalTheme() = getTag(R.id.view_modal_theme) as Int?
