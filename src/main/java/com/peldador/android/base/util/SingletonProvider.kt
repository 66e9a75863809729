/*
 * Exposes one value, which the initializer builds when the provider is constructed.
 */
package com.peldador.android.base.util

class SingletonProvider<V>(initializer: () -> V) {

    private val singleton = singleton<SingletonProvider<V>, V>(initializer)
    val instance: V by singleton

}
