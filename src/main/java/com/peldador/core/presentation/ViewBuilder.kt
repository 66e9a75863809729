package com.peldador.core.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlin.reflect.KClass

/**
 * Knows how to construct a view for a particular rendering type
 */
interface ViewBuilder<Rendering> {
    /** create a view of the associated rendering type */
    operator fun invoke(context: Context, parent: ViewGroup?): View

    /**
     * The empty companion lets extension functions be declared on ViewBuilder itself.
     */
    companion object

    object Modal

    val isModal: Boolean

    val renderingType: KClass<*>
}
