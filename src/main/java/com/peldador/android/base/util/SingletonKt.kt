/*
 * Creates singleton delegates, and each one adds a weak reference to itself to this shared
 * copy-on-write list.
 */
package com.peldador.android.base.util

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

private val instances = CopyOnWriteArrayList<WeakReference<SingletonImpl<*, *>>>()

internal fun getInstances(): MutableList<WeakReference<SingletonImpl<*, *>>> {
    return instances
}

fun <R, V> singleton(initializer: () -> V): Singleton<R, V> {
    return SingletonImpl(initializer = initializer)
}
