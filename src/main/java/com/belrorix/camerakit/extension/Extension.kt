/*
 * Declares a plug-in contract in which a Registry registers Extension instances under string
 * identifiers and hands back a Closeable, and extend takes a value, an identifier and an optional
 * Transformer and returns a Point wrapping the result. The androidx.startup Initializer builds a
 * MapExtensionRegistry and stores it in the companion, so orNull stays null until that initializer
 * has run.
 */
package com.belrorix.camerakit.extension

import android.content.Context
import com.belrorix.camerakit.internal.ClosingExtensionPoint
import com.belrorix.camerakit.internal.MapExtensionRegistry
import com.belrorix.camerakit.internal.JustExtensionPoint
import com.belrorix.camerakit.internal.ScopedExtensionRegistry
import java.io.Closeable

interface Extension<T> {

    fun extend(value: T): Point<T>

    interface ScopedRegistry<S> : Registry, Closeable {
        val scope: S
    }

    interface Transformer<T> {
        operator fun invoke(value: T, extension: Extension<T>): T
    }

    interface Point<T> : Closeable {
        val value: T

        companion object {

            fun <T : Any> just(value: T): Point<T> = JustExtensionPoint(value)

            /**
             * The Closeable value is passed as both the wrapped value and the closeable of the
             * ClosingExtensionPoint.
             */
            fun <T : Closeable> from(value: T): Point<T> = from(value, value)

            fun <T : Any> from(value: T, closeable: Closeable): Point<T> = ClosingExtensionPoint(value, closeable)
        }
    }

    interface Registry {

        fun <T> register(extension: Extension<T>, identifier: String): Closeable

        fun <T> extend(
            extendable: T,
            identifier: String,
            onExtend: Transformer<T>? = null
        ): Point<T>


        class Initializer : androidx.startup.Initializer<Registry> {
            override fun create(context: Context): Registry = MapExtensionRegistry().also { instance = it }

            override fun dependencies(): List<Class<out androidx.startup.Initializer<*>>> = emptyList()
        }

        companion object {

            /**
             * Written only by Initializer.create, so it is null before startup has created the
             * registry.
             */
            private var instance: Registry? = null

            val orNull: Registry?
                get() = instance

            /**
             * Each call builds a new ScopedExtensionRegistry around this registry, the identifier
             * and the scope.
             */
            fun <S> Registry.with(identifier: String, scope: S): ScopedRegistry<S> =
                ScopedExtensionRegistry(this, identifier, scope)
        }
    }
}
