/*
 * Reads one double from a map, keyed by key or by property.name when key is null, and wraps it in
 * a ValueStream. When the entry is missing, OmitWhenMissing returns EmptyStream early.
 * DefaultWhenMissing instead feeds the property's default into the same final ValueStream.of.
 */
package com.belrorix.camerakit.internal

import java.util.Objects
import kotlin.reflect.KClass
import unnamed.*

/**
 * Reads a double from a map of values by [key], or by the name of [property], falling back on [missingPolicy]
 * when the map holds no value.
 */
internal class DoubleFromMapFunction(
    private val key: String?,
    private val property: DoubleConfigurationQuery,
    private val missingPolicy: MissingPolicy
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val map = t as Map<*, *>
        // A key mapped to null counts as missing, the same as an absent key.
        val value = map[key ?: property.name]
        val doubleValue = if (value == null) {
            null
        } else {
            try {
                // The type is fixed to Double::class, so only the Double cast runs. An Int 3 in
                // the map is not widened: it fails the cast and becomes IllegalStateException.
                val type: KClass<*> = Double::class
                when (type) {
                    Boolean::class -> value as Boolean
                    Int::class -> value as Int
                    Long::class -> value as Long
                    Float::class -> value as Float
                    Double::class -> value as Double
                    String::class -> value as String
                    ByteArray::class -> value as ByteArray
                    else -> throw IllegalArgumentException("Unsupported input type: [${Double::class}]")
                }
            } catch (e: ClassCastException) {
                throw IllegalStateException(
                    "Unexpected type for value [$value] of expected type [${Double::class}]",
                    e
                )
            }
        } as Double?
        val result = if (doubleValue == null) {
            when (missingPolicy) {
                // This return leaves apply directly and skips the ValueStream.of at the end.
                OmitWhenMissing -> return EmptyStream.INSTANCE
                // The default has to be a Double, or this cast throws ClassCastException.
                DefaultWhenMissing -> property.delegate.defaultValue as Double
            }
        } else {
            Objects.toString(property)
            doubleValue
        }
        return ValueStream.of(result)
    }
}
