/*
 * Defers building a value until a Context is at hand: each provider is a function from Context to
 * T, either returning a fixed value, calling a factory, or passing a stored resource id to a
 * factory.
 */
package com.peldador.android.common

import android.content.Context
import androidx.annotation.AnyRes

interface AndroidProvider<T> : (Context) -> T {
    /**
     * The empty companion lets extension functions be declared on AndroidProvider itself.
     */
    companion object {}

    class Just<T>(private val value: T) : AndroidProvider<T> {
        override fun invoke(context: Context): T = value
    }

    class Lazy<T>(private val factory: (Context) -> T) : AndroidProvider<T> {
        /**
         * The factory runs on every invoke; results are not cached.
         */
        override fun invoke(context: Context): T = factory(context)
    }

    class Res<T>(@AnyRes private val resId: Int, private val factory: (Context, Int) -> T) : AndroidProvider<T> {
        override fun invoke(context: Context): T = factory(context, resId)
    }
}
