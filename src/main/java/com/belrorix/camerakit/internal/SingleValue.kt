/*
 * Holds one value with its KClass and returns it only when asked for exactly that class; asking
 * for any other class, even a supertype, returns null.
 */
package com.belrorix.camerakit.internal

import kotlin.reflect.KClass
import kotlin.reflect.cast

internal data class SingleValue(val value: Any, val kClass: KClass<*>) : ResultMapper4 {

    override fun <T : Any> map(type: KClass<T>): T? = when (kClass) {
        type -> type.cast(value)
        else -> null
    }

    override fun toString(): String = "Single(value=$value, kclass=$kClass)"
}
