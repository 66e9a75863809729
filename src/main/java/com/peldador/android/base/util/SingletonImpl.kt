package com.peldador.android.base.util

import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

internal class SingletonImpl<R, V>(private val initializer: () -> V) :
    Singleton<R, V> {

    private var value: V

    init {
        // The initializer runs once, eagerly at construction, not on the first read.
        value = initializer() // Initialize the value
        getInstances().add(WeakReference(this)) // Add the instance to the list
    }

    override fun getValue(thisRef: R, property: KProperty<*>): V {
        return value
    }

}
