/*
 * Lazy value that can also be assigned through property delegation.
 */
package com.peldador.android.base.util

import kotlin.reflect.KProperty

interface WritableLazy<T : Any> : Lazy<T> {

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T)
}
