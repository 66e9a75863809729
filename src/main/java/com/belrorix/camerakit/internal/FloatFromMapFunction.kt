/*
 * Reads one float from a map, keyed by key or by property.name when key is null, and wraps it in a
 * ValueStream. When the entry is missing, OmitWhenMissing returns EmptyStream early.
 * DefaultWhenMissing passes the property's default to the same final ValueStream.of.
 */
package com.belrorix.camerakit.internal

import java.util.Objects
import kotlin.reflect.KClass
import unnamed.*

/**
 * Reads a float from a map of values by [key], or by the name of [property], falling back on [missingPolicy]
 * when the map holds no value.
 */
internal class FloatFromMapFunction(
    private val key: String?,
    private val property: ConfigurationQuery,
    private val missingPolicy: MissingPolicy
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val map = t as Map<*, *>
        // A key mapped to null counts as missing, the same as an absent key.
        val value = map[key ?: property.name]
        val floatValue = if (value == null) {
            null
        } else {
            try {
                // The type is fixed to Float::class, so only the Float cast runs. A Double 1.5 in
                // the map is not narrowed: it fails the cast and becomes IllegalStateException.
                val type: KClass<*> = Float::class
                when (type) {
                    Boolean::class -> value as Boolean
                    Int::class -> value as Int
                    Long::class -> value as Long
                    Float::class -> value as Float
                    Double::class -> value as Double
                    String::class -> value as String
                    ByteArray::class -> value as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [${Float::class}]")
                }
            } catch (e: ClassCastException) {
                throw IllegalStateException(
                    "Unexpected type for value [$value] of expected type [${Float::class}]",
                    e
                )
            }
        } as Float?
        val result = if (floatValue == null) {
            when (missingPolicy) {
                // This return exits apply at once and skips the final ValueStream.of.
                OmitWhenMissing -> return EmptyStream.INSTANCE
                // The default has to be a Float, or this cast throws ClassCastException.
                DefaultWhenMissing -> property.delegate.defaultValue as Float
            }
        } else {
            Objects.toString(property)
            floatValue
        }
        return ValueStream.of(result)
    }
}
