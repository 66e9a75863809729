/*
 * Supplies a placeholder builder that returns a hidden, non-modal view for any rendering type.
 */
@file:JvmName("ViewBuilderKt")

package com.peldador.core.presentation

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.reflect.KClass

/**
 * Creates a builder for [type] whose view is hidden, renders nothing and sends no events.
 */
fun <Rendering : Any> ViewBuilder.Companion.blank(
    type: KClass<Rendering>
): ViewBuilder<Rendering> =
    object: ViewBuilder<Rendering> {
        override val renderingType: KClass<Rendering> = type
        override val isModal: Boolean = false

        // A GONE view takes no space in its parent's layout. Renderings are ignored and no
        // transitions are registered.
        override fun invoke(context: Context, container: ViewGroup?): View {
            val view = View(context)
            view.visibility = View.GONE
            view.setup<Rendering>(
                type,
                { },
                object : Transmitter<Nothing> {
                    override fun send(event: Nothing) = Unit
                    override fun invoke(): Flow<Nothing> = flow { }
                    override fun back() { }
                },
                mapOf()
            )
            return view
        }
    }
