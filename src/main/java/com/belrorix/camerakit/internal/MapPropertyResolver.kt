/*
 * Reads one entry from a map and emits it as a single string. The key is the given key, or the
 * property's name when that key is null. A missing value is then handled by the mode: one mode
 * emits nothing, and the other emits the property's default value.
 */
package com.belrorix.camerakit.internal

import kotlin.reflect.KClass
import unnamed.*

internal class MapPropertyResolver(
    private val key: String?,
    private val property: ConfigurationQuery,
    private val mode: ResolverMode
) : IoThrowingFunction {

    override fun apply(obj: Any?): Observable2<String> {
        val value = (obj as Map<*, *>)[key ?: property.name]
        val found: Any? = if (value == null) {
            null
        } else {
            // The expected type is fixed to String, so the when takes the String branch, and a
            // value of any other type raises IllegalStateException.
            val type: KClass<*> = String::class // Expected value type
            try {
                @Suppress("IMPLICIT_CAST_TO_ANY")
                when (type) {
                    Boolean::class -> (value as Boolean)
                    Integer::class -> (value as Int)
                    Long::class -> (value as Long)
                    Float::class -> (value as Float)
                    Double::class -> (value as Double)
                    String::class -> (value as String)
                    ByteArray::class -> (value as ByteArray)
                    else -> throw IllegalArgumentException(
                        "Unsupported input type: [${String::class}]"
                    )
                }
            } catch (e: ClassCastException) {
                throw IllegalStateException(
                    "Unexpected type for value [$value] of expected type [${String::class}]", e
                )
            }
        }
        var string = found as String?
        if (string == null) {
            // For example, when the key has no entry, the defaulting mode completes empty, while
            // the keying mode emits the default value cast to String.
            string = when (mode) {
                ResolverDefaulting -> return EmptyStream.INSTANCE as Observable2<String>
                ResolverKeying -> property.delegate.defaultValue as String
            }
        } else {
            property.toString()
        }
        return Observable2.just(string)
    }
}
